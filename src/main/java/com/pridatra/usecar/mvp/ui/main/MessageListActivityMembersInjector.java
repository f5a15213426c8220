/*
 * Dagger MembersInjector that hands MessageListActivity and its MessagePresenter provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivityMembersInjector implements MembersInjector<MessageListActivity> {
    /**
     * Final, so the provider cannot be swapped once the injector exists.
     */
    private final Provider<MessagePresenter> presenterProvider;

    public MessageListActivityMembersInjector(Provider<MessagePresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<MessageListActivity> create(Provider<MessagePresenter> provider) {
        return new MessageListActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MessageListActivity messageListActivity) {
        if (messageListActivity != null) {
            // Passes the provider object itself; this class never calls get on it.
            BaseActivity_MembersInjector.injectMPresenter(messageListActivity, this.presenterProvider);
            return;
        }
        // Only reached when messageListActivity is null.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
