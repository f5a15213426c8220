/*
 * Dagger MembersInjector that forwards StationDetailsFragment and its ListenPresenter provider to
 * e_2.a.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter.ListenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationDetailsFragmentMembersInjector implements MembersInjector<StationDetailsFragment> {
    /**
     * Stored once by the constructor; this class does not call get on it.
     */
    private final Provider<ListenPresenter> presenterProvider;

    public StationDetailsFragmentMembersInjector(Provider<ListenPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Returns a new injector for the provider on every call.
     */
    public static MembersInjector<StationDetailsFragment> create(Provider<ListenPresenter> provider) {
        return new StationDetailsFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(StationDetailsFragment stationDetailsFragment) {
        if (stationDetailsFragment != null) {
            e_2.a(stationDetailsFragment, this.presenterProvider);
            return;
        }
        // Reached only for a null fragment, before e_2.a runs.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
