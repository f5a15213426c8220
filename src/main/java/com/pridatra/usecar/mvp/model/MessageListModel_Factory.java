/*
 * Produces MessageListModel instances for Dagger. get() pulls an f_2 from
 * repositoryManagerProvider, constructs the model with it, and runs
 * messageListModelMembersInjector on the new object before returning it. The static create method
 * is a shorthand for the constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListModel_Factory implements Factory<MessageListModel> {
  private final MembersInjector<MessageListModel> messageListModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public MessageListModel_Factory(
      MembersInjector<MessageListModel> messageListModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.messageListModelMembersInjector = messageListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageListModel get() {
    // The provider is asked once per call, and a new MessageListModel is built each time.
    // MembersInjectors.injectMembers returns the instance it was given.
    return MembersInjectors.injectMembers(
        messageListModelMembersInjector, new MessageListModel(repositoryManagerProvider.get()));
  }

  public static Factory<MessageListModel> create(
      MembersInjector<MessageListModel> messageListModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new MessageListModel_Factory(messageListModelMembersInjector, repositoryManagerProvider);
  }
}
