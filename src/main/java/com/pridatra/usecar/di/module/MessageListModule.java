/*
 * Dagger module for MessageContract: getView returns the constructor's View2, and bindModel
 * exposes the injected MessageListModel as MessageContract.Model, unchanged.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.MessageContract;
import com.pridatra.usecar.mvp.model.MessageListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageListModule {
    /**
     * Not checked for null here; MessageListViewFactory.get() rejects a null.
     */
    private MessageContract.View2 view;

    /**
     * 构建MessageListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MessageListModule(MessageContract.View2 view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.b.c.a_2
    MessageContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a_2
    @Provides
    MessageContract.Model bindModel(MessageListModel model) {
        return model;
    }
}
