/*
 * Dagger MembersInjector that passes PayMoneyFragment and its PayPresenter provider to e_2.a.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyFragmentMembersInjector implements MembersInjector<PayMoneyFragment> {
    /**
     * Assigned once by the constructor and used only as an argument to e_2.a.
     */
    private final Provider<PayPresenter> presenterProvider;

    public PayMoneyFragmentMembersInjector(Provider<PayPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Returns a new injector that wraps the given provider.
     */
    public static MembersInjector<PayMoneyFragment> create(Provider<PayPresenter> provider) {
        return new PayMoneyFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(PayMoneyFragment payMoneyFragment) {
        if (payMoneyFragment != null) {
            e_2.a(payMoneyFragment, this.presenterProvider);
            return;
        }
        // Thrown for a null fragment before e_2.a is called.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
