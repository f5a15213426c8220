/*
 * Puts a FaultRecordPresenter from the stored Provider into a VehicleFailuresActivity through
 * BaseActivity_MembersInjector.injectMPresenter. The constructor and create only hold the
 * provider, and injectMembers throws NullPointerException for a null activity instead of
 * delegating.
 */
package com.pridatra.usecar.mvp.ui.activity;

import com.pridatra.usecar.presenter.FaultRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFailuresActivity_MembersInjector implements MembersInjector<VehicleFailuresActivity> {
    private final Provider<FaultRecordPresenter> presenterProvider;

    public VehicleFailuresActivity_MembersInjector(Provider<FaultRecordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VehicleFailuresActivity> create(
            Provider<FaultRecordPresenter> presenterProvider) {
        return new VehicleFailuresActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VehicleFailuresActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
