/*
 * Dagger module that holds the view passed to its constructor and provides it as
 * MessageDigestContract.View2, and binds MessageModel unchanged as the contract's Model;
 * MessageViewFactory and MessagePresenterFactory call these two methods.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.MessageDigestContract;
import com.pridatra.usecar.mvp.model.MessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {
    private MessageDigestContract.View2 view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MessageModule(MessageDigestContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    MessageDigestContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    MessageDigestContract.Model provideModel(MessageModel model) {
        return model;
    }
}
