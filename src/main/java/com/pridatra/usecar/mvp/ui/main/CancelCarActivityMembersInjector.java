/*
 * Dagger MembersInjector that equips CancelCarActivity with an OrderPresenter3 provider,
 * delegating the work to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.OrderPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelCarActivityMembersInjector implements MembersInjector<CancelCarActivity> {
    private final Provider<OrderPresenter3> presenterProvider;

    public CancelCarActivityMembersInjector(Provider<OrderPresenter3> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Static factory equal to calling the constructor; each call yields a distinct injector around
     * the given provider.
     */
    public static MembersInjector<CancelCarActivity> create(Provider<OrderPresenter3> provider) {
        return new CancelCarActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(CancelCarActivity cancelCarActivity) {
        // Only a non-null activity reaches the delegate; null falls through to the exception
        // below.
        if (cancelCarActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(cancelCarActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
