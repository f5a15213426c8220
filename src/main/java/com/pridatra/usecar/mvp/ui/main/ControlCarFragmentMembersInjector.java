/*
 * Dagger MembersInjector for ControlCarFragment that forwards the fragment and its
 * VehicleControlPresenter provider to e_2.a.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter.VehicleControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControlCarFragmentMembersInjector implements MembersInjector<ControlCarFragment> {
    /**
     * Set once in the constructor and read only in injectMembers.
     */
    private final Provider<VehicleControlPresenter> presenterProvider;

    public ControlCarFragmentMembersInjector(Provider<VehicleControlPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Each call wraps the provider in a new injector.
     */
    public static MembersInjector<ControlCarFragment> create(Provider<VehicleControlPresenter> provider) {
        return new ControlCarFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(ControlCarFragment controlCarFragment) {
        // A non-null fragment goes to e_2.a and the method returns; null drops through to the
        // NullPointerException.
        if (controlCarFragment != null) {
            e_2.a(controlCarFragment, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
