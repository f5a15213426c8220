/*
 * Dagger members injector for PaySelfFragment. create stores a PayPresenter2 provider, and
 * injectMembers forwards the fragment with that provider to e_2.a once the fragment is known to be
 * non-null.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import com.pridatra.usecar.presenter.PayPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySelfFragmentMembersInjector implements MembersInjector<PaySelfFragment> {
    private final Provider<PayPresenter2> presenterProvider;

    @Override
    public void injectMembers(PaySelfFragment instance) {
        // A null target throws NullPointerException with a fixed message, and no injection happens
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.e_2.a(instance, this.presenterProvider);
        }
    }

    public PaySelfFragmentMembersInjector(Provider<PayPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PaySelfFragment> create(Provider<PayPresenter2> presenterProvider) {
        return new PaySelfFragmentMembersInjector(presenterProvider);
    }
}
