/*
 * Builds NewFriendsModel instances for Dagger. get() takes an f_2 from repositoryManagerProvider,
 * constructs the model, and passes it through newFriendsModelMembersInjector before returning it.
 * create is a static wrapper around the constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFriendsModel_Factory implements Factory<NewFriendsModel> {
  private final MembersInjector<NewFriendsModel> newFriendsModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public NewFriendsModel_Factory(
      MembersInjector<NewFriendsModel> newFriendsModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.newFriendsModelMembersInjector = newFriendsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewFriendsModel get() {
    // A new NewFriendsModel is built on every call. The instance handed to injectMembers is the
    // one get() returns.
    return MembersInjectors.injectMembers(
        newFriendsModelMembersInjector, new NewFriendsModel(repositoryManagerProvider.get()));
  }

  public static Factory<NewFriendsModel> create(
      MembersInjector<NewFriendsModel> newFriendsModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new NewFriendsModel_Factory(newFriendsModelMembersInjector, repositoryManagerProvider);
  }
}
