/*
 * Dagger MembersInjector for MessagePersonActivity that forwards the activity with its
 * MessageListPresenter provider to the shared base-activity helper.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePersonActivityMembersInjector implements MembersInjector<MessagePersonActivity> {
    /**
     * The provider type here is MessageListPresenter, while MessageListActivity uses
     * MessagePresenter; keep the two apart when editing.
     */
    private final Provider<MessageListPresenter> presenterProvider;

    public MessagePersonActivityMembersInjector(Provider<MessageListPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Each call builds a separate injector.
     */
    public static MembersInjector<MessagePersonActivity> create(Provider<MessageListPresenter> provider) {
        return new MessagePersonActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MessagePersonActivity messagePersonActivity) {
        // Null skips the helper and ends in the exception below.
        if (messagePersonActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(messagePersonActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
