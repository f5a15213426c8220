/*
 * Dagger MembersInjector for BindThirdInfoActivity that forwards the activity, together with its
 * ThirdAccountPresenter provider, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.ThirdAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindThirdInfoActivityMembersInjector implements MembersInjector<BindThirdInfoActivity> {
    /**
     * Final and set once by the constructor, so one injector always serves the same provider.
     */
    private final Provider<ThirdAccountPresenter> presenterProvider;

    public BindThirdInfoActivityMembersInjector(Provider<ThirdAccountPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<BindThirdInfoActivity> create(Provider<ThirdAccountPresenter> provider) {
        return new BindThirdInfoActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(BindThirdInfoActivity bindThirdInfoActivity) {
        if (bindThirdInfoActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(bindThirdInfoActivity, this.presenterProvider);
            return;
        }
        // A null activity ends in this NullPointerException before anything is handed on; a
        // non-null one returns right after the forward above.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
