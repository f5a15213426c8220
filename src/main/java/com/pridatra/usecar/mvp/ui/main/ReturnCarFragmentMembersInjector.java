/*
 * Dagger MembersInjector that hands ReturnCarFragment and its ReturnCarPresenter provider to
 * e_2.a.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter.ReturnCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnCarFragmentMembersInjector implements MembersInjector<ReturnCarFragment> {
    /**
     * Kept unchanged for the life of the injector.
     */
    private final Provider<ReturnCarPresenter> presenterProvider;

    public ReturnCarFragmentMembersInjector(Provider<ReturnCarPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<ReturnCarFragment> create(Provider<ReturnCarPresenter> provider) {
        return new ReturnCarFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(ReturnCarFragment returnCarFragment) {
        if (returnCarFragment != null) {
            // Passes the provider, not a presenter, so no presenter is made in this class.
            e_2.a(returnCarFragment, this.presenterProvider);
            return;
        }
        // A null fragment ends here without e_2.a being called.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
