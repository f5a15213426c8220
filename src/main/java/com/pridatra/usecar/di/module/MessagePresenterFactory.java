/*
 * Dagger factory for MessageDigestContract.Model. get() takes a MessageModel from its provider,
 * passes it to MessageModule.provideModel and insists on a non-null result. create wraps a module
 * and provider into a new factory.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.MessageDigestContract;
import com.pridatra.usecar.mvp.model.MessageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagePresenterFactory implements Factory<MessageDigestContract.Model> {
  private final MessageModule module;
  private final Provider<MessageModel> modelProvider;

  public MessagePresenterFactory(MessageModule module, Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageDigestContract.Model get() {
    // Because provideModel hands back its argument, a null from modelProvider ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDigestContract.Model> create(MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessagePresenterFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideModel(MessageModel)}. */
  public static MessageDigestContract.Model provideMessagePresenter(MessageModule instance, MessageModel model) {
    return instance.provideModel(model);
  }
}
