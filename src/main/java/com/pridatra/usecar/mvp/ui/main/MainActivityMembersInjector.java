/*
 * Dagger MembersInjector that supplies MainActivity with its MainPresenter provider by calling
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    /**
     * Read only in injectMembers, where it is passed on without a call to get.
     */
    private final Provider<MainPresenter> presenterProvider;

    public MainActivityMembersInjector(Provider<MainPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> provider) {
        return new MainActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MainActivity mainActivity) {
        // The null check runs first, so the helper only ever sees a real activity.
        if (mainActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(mainActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
