/*
 * Dagger factory for UserInfoModel: get() constructs the model with the value from
 * repositoryManagerProvider and then runs the given members injector over it. A new model is
 * created on every get() call.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private final MembersInjector<UserInfoModel> userInfoModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public UserInfoModel_Factory(
      MembersInjector<UserInfoModel> userInfoModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.userInfoModelMembersInjector = userInfoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserInfoModel get() {
    // The injector step still runs even though UserInfoModel declares no @Inject fields of its
    // own; what it sets depends entirely on the injector passed to create.
    return MembersInjectors.injectMembers(
        userInfoModelMembersInjector, new UserInfoModel(repositoryManagerProvider.get()));
  }

  public static Factory<UserInfoModel> create(
      MembersInjector<UserInfoModel> userInfoModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new UserInfoModel_Factory(userInfoModelMembersInjector, repositoryManagerProvider);
  }
}
