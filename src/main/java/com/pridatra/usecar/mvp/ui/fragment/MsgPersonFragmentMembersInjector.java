/*
 * Dagger members injector for MsgPersonFragment. It keeps a MessageListPresenter provider given to
 * the constructor or to create, and on each injectMembers call passes the fragment and that
 * provider to e_2.a.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import com.pridatra.usecar.presenter.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgPersonFragmentMembersInjector implements MembersInjector<MsgPersonFragment> {
    private final Provider<MessageListPresenter> presenterProvider;

    @Override
    public void injectMembers(MsgPersonFragment instance) {
        // Rejects null with a NullPointerException before anything is injected, so the provider is
        // never handed over for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.e_2.a(instance, this.presenterProvider);
        }
    }

    public MsgPersonFragmentMembersInjector(Provider<MessageListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MsgPersonFragment> create(Provider<MessageListPresenter> presenterProvider) {
        return new MsgPersonFragmentMembersInjector(presenterProvider);
    }
}
