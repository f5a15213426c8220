/*
 * Dagger MembersInjector that gives PledgeDetailActivity a DepositTransPresenter provider through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.DepositTransPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PledgeDetailActivityMembersInjector implements MembersInjector<PledgeDetailActivity> {
    /**
     * Stored exactly as the constructor received it, with no null check.
     */
    private final Provider<DepositTransPresenter> presenterProvider;

    public PledgeDetailActivityMembersInjector(Provider<DepositTransPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<PledgeDetailActivity> create(Provider<DepositTransPresenter> provider) {
        return new PledgeDetailActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(PledgeDetailActivity pledgeDetailActivity) {
        // When the activity exists, the helper call is the whole injection, and the method returns
        // at once.
        if (pledgeDetailActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(pledgeDetailActivity, this.presenterProvider);
            return;
        }
        // A null activity fails here with a NullPointerException.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
