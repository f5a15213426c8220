/*
 * Dagger MembersInjector that attaches a RefundPresenter provider to IdentityActivity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.RefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityActivityMembersInjector implements MembersInjector<IdentityActivity> {
    /**
     * Held as given; a null provider is not caught here and would reach the helper as it is.
     */
    private final Provider<RefundPresenter> presenterProvider;

    public IdentityActivityMembersInjector(Provider<RefundPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Returns a new instance for every call.
     */
    public static MembersInjector<IdentityActivity> create(Provider<RefundPresenter> provider) {
        return new IdentityActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(IdentityActivity identityActivity) {
        if (identityActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(identityActivity, this.presenterProvider);
            return;
        }
        // Thrown only when identityActivity is null; the helper is then not called.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
