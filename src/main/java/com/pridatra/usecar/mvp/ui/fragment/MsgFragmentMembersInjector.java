/*
 * Dagger members injector for MsgFragment. create wraps a MessagePresenter provider, and
 * injectMembers passes the fragment together with that provider to e_2.a. The provider is the
 * injector's only state.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import com.pridatra.usecar.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFragmentMembersInjector implements MembersInjector<MsgFragment> {
    private final Provider<MessagePresenter> presenterProvider;

    @Override
    public void injectMembers(MsgFragment instance) {
        // A null fragment fails here with a NullPointerException, so e_2.a is reached only with a
        // non-null instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.e_2.a(instance, this.presenterProvider);
        }
    }

    public MsgFragmentMembersInjector(Provider<MessagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MsgFragment> create(Provider<MessagePresenter> presenterProvider) {
        return new MsgFragmentMembersInjector(presenterProvider);
    }
}
