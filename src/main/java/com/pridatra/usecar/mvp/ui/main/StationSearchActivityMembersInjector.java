/*
 * Dagger MembersInjector that gives StationSearchActivity its SearchStationPresenter provider by
 * way of BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.SearchStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationSearchActivityMembersInjector implements MembersInjector<StationSearchActivity> {
    /**
     * Holds the provider unchanged; it is handed over as an object and never resolved here.
     */
    private final Provider<SearchStationPresenter> presenterProvider;

    public StationSearchActivityMembersInjector(Provider<SearchStationPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Static factory; each call yields a new injector.
     */
    public static MembersInjector<StationSearchActivity> create(Provider<SearchStationPresenter> provider) {
        return new StationSearchActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(StationSearchActivity stationSearchActivity) {
        // A non-null activity is forwarded and the method returns; null falls through to the
        // exception.
        if (stationSearchActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(stationSearchActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
