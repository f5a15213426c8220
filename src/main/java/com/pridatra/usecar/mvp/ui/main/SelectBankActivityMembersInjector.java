/*
 * Dagger MembersInjector that gives SelectBankActivity a DefaultPresenter provider through the
 * base-activity injection helper.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.DefaultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBankActivityMembersInjector implements MembersInjector<SelectBankActivity> {
    /**
     * Final and not validated; whatever provider arrives is passed on as it is.
     */
    private final Provider<DefaultPresenter> presenterProvider;

    public SelectBankActivityMembersInjector(Provider<DefaultPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Static factory matching the constructor.
     */
    public static MembersInjector<SelectBankActivity> create(Provider<DefaultPresenter> provider) {
        return new SelectBankActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(SelectBankActivity selectBankActivity) {
        // Only a non-null activity is forwarded; null leads to the exception below, and nothing is
        // injected.
        if (selectBankActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(selectBankActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
