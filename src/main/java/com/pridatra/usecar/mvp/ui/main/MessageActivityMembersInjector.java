/*
 * Dagger MembersInjector that pairs MessageActivity with a MessageDigestPresenter provider and
 * passes both to the base-activity injection helper.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.MessageDigestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivityMembersInjector implements MembersInjector<MessageActivity> {
    private final Provider<MessageDigestPresenter> presenterProvider;

    public MessageActivityMembersInjector(Provider<MessageDigestPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Convenience factory; it adds nothing beyond the constructor and keeps no reference to the
     * injectors it makes.
     */
    public static MembersInjector<MessageActivity> create(Provider<MessageDigestPresenter> provider) {
        return new MessageActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MessageActivity messageActivity) {
        if (messageActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(messageActivity, this.presenterProvider);
            return;
        }
        // A null activity triggers this exception, and no injection happens.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
