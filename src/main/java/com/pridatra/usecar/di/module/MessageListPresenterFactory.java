/*
 * Dagger factory producing MessageContract.Model: get() takes a MessageListModel from
 * modelProvider and passes it through MessageListModule.bindModel, which hands it back typed as
 * the interface. create() only wraps the constructor.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.MessageContract;
import com.pridatra.usecar.mvp.model.MessageListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListPresenterFactory implements Factory<MessageContract.Model> {
    private final MessageListModule module;

    private final Provider<MessageListModel> modelProvider;

    public MessageListPresenterFactory(MessageListModule module, Provider<MessageListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<MessageContract.Model> create(MessageListModule module, Provider<MessageListModel> modelProvider) {
        return new MessageListPresenterFactory(module, modelProvider);
    }

    /**
     * Static route with a caller-supplied model and no null check, so a null model gives a null
     * result.
     */
    public static MessageContract.Model proxyBindPresenter(MessageListModule module, MessageListModel model) {
        return module.bindModel(model);
    }

    @Override
    public MessageContract.Model get(){
        // A null throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
