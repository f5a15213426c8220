/*
 * Creates MessageModel instances for Dagger. get() first obtains an f_2 from
 * repositoryManagerProvider, uses it to construct the model, and then passes the model through
 * messageModelMembersInjector. The static create method just wraps the injector and the provider
 * in a new factory.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final MembersInjector<MessageModel> messageModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public MessageModel_Factory(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.messageModelMembersInjector = messageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageModel get() {
    // Construction comes before member injection, so the constructor runs before any injected
    // members are set. Each call yields a new MessageModel.
    return MembersInjectors.injectMembers(
        messageModelMembersInjector, new MessageModel(repositoryManagerProvider.get()));
  }

  public static Factory<MessageModel> create(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new MessageModel_Factory(messageModelMembersInjector, repositoryManagerProvider);
  }
}
