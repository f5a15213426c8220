/*
 * Dagger MembersInjector that pairs ReturnCarHelpActivity with a PhotoUploadPresenter provider and
 * forwards both to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.PhotoUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnCarHelpActivityMembersInjector implements MembersInjector<ReturnCarHelpActivity> {
    /**
     * Set once, so every injection through this object passes the same provider.
     */
    private final Provider<PhotoUploadPresenter> presenterProvider;

    public ReturnCarHelpActivityMembersInjector(Provider<PhotoUploadPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Wraps the provider in a new injector on each call; two calls give two objects.
     */
    public static MembersInjector<ReturnCarHelpActivity> create(Provider<PhotoUploadPresenter> provider) {
        return new ReturnCarHelpActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ReturnCarHelpActivity returnCarHelpActivity) {
        if (returnCarHelpActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(returnCarHelpActivity, this.presenterProvider);
            return;
        }
        // Thrown only for a null activity.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
