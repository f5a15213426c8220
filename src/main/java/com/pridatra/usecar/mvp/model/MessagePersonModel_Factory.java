/*
 * Supplies MessagePersonModel instances to Dagger. get() asks repositoryManagerProvider for an f_2
 * and constructs the model with it. It then lets messagePersonModelMembersInjector inject members
 * into that model before returning it. create is a static shorthand that takes the same two
 * arguments as the constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePersonModel_Factory implements Factory<MessagePersonModel> {
  private final MembersInjector<MessagePersonModel> messagePersonModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public MessagePersonModel_Factory(
      MembersInjector<MessagePersonModel> messagePersonModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.messagePersonModelMembersInjector = messagePersonModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessagePersonModel get() {
    // A new model is built on each call, and the provider is consulted once per call.
    // injectMembers returns the object it received.
    return MembersInjectors.injectMembers(
        messagePersonModelMembersInjector, new MessagePersonModel(repositoryManagerProvider.get()));
  }

  public static Factory<MessagePersonModel> create(
      MembersInjector<MessagePersonModel> messagePersonModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new MessagePersonModel_Factory(messagePersonModelMembersInjector, repositoryManagerProvider);
  }
}
