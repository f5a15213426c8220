/*
 * Puts a CityPresenter from the stored Provider into a SelectCityActivity by passing both to
 * BaseActivity_MembersInjector.injectMPresenter. The constructor and create only capture the
 * provider; injectMembers rejects a null activity with a NullPointerException before delegating.
 */
package com.pridatra.usecar.mvp.ui.activity;

import com.pridatra.usecar.presenter.CityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityActivity_MembersInjector implements MembersInjector<SelectCityActivity> {
    private final Provider<CityPresenter> presenterProvider;

    public SelectCityActivity_MembersInjector(Provider<CityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectCityActivity> create(
            Provider<CityPresenter> presenterProvider) {
        return new SelectCityActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SelectCityActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
