/*
 * Builds a Dagger MembersInjector that gives BankInfoActivity its BankCardPresenter provider by
 * way of the shared base-activity injection helper.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.BankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankInfoActivityMembersInjector implements MembersInjector<BankInfoActivity> {
    /**
     * Kept as it was handed in and never called here; the whole provider is passed on at each
     * injection.
     */
    private final Provider<BankCardPresenter> presenterProvider;

    public BankInfoActivityMembersInjector(Provider<BankCardPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Makes a new injector on each call; nothing is cached or shared.
     */
    public static MembersInjector<BankInfoActivity> create(Provider<BankCardPresenter> provider) {
        return new BankInfoActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(BankInfoActivity bankInfoActivity) {
        if (bankInfoActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(bankInfoActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
