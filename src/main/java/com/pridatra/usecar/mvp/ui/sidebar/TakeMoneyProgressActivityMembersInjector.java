/*
 * Injects a TakeMoneyProgressActivity by forwarding it, with a TakeMoneyProgressPresenter provider
 * stored at construction, to BaseActivity_MembersInjector.injectMPresenter. The null check is
 * written inverted: the non-null case delegates and returns early, and only a null activity falls
 * through to the exception.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.TakeMoneyProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TakeMoneyProgressActivity: hands the presenter provider to the base
 * activity injector.
 */
public final class TakeMoneyProgressActivityMembersInjector implements MembersInjector<TakeMoneyProgressActivity> {
    /**
     * Final; every injection reuses the provider given to the constructor or create.
     */
    private final Provider<TakeMoneyProgressPresenter> presenterProvider;

    /**
     * The parameter is called provider, while the stored field is presenterProvider.
     */
    public TakeMoneyProgressActivityMembersInjector(Provider<TakeMoneyProgressPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<TakeMoneyProgressActivity> create(Provider<TakeMoneyProgressPresenter> provider) {
        return new TakeMoneyProgressActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(TakeMoneyProgressActivity activity) {
        // The valid case is handled first; delegation happens only when an activity was supplied.
        if (activity != null) {
            BaseActivity_MembersInjector.injectMPresenter(activity, this.presenterProvider);
            // Returning early keeps a successful injection from reaching the throw below.
            return;
        }
        // Reached only for a null activity, and it fails the same way as the other injectors.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
