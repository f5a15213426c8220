/*
 * Dagger members injector for the managed ArmsFragment. create wraps a ManagedPresenter provider,
 * and injectMembers hands the fragment and provider to the imported e_2.a after a null check.
 */
package com.pridatra.usecar.mvp.ui.fragment.managed;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter.ManagedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArmsFragmentMembersInjector implements MembersInjector<ArmsFragment> {
    private final Provider<ManagedPresenter> presenterProvider;

    @Override
    public void injectMembers(ArmsFragment instance) {
        // A null target throws NullPointerException with a fixed message, and no injection takes
        // place for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            e_2.a(instance, this.presenterProvider);
        }
    }

    public ArmsFragmentMembersInjector(Provider<ManagedPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ArmsFragment> create(Provider<ManagedPresenter> presenterProvider) {
        return new ArmsFragmentMembersInjector(presenterProvider);
    }
}
