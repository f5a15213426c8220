/*
 * Dagger factory for ChangePhoneModel that combines a provider of the f_2 constructor argument
 * with a members injector for the model's Gson and Application fields.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneModel_Factory implements Factory<ChangePhoneModel> {
  private final MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public ChangePhoneModel_Factory(
      MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.changePhoneModelMembersInjector = changePhoneModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangePhoneModel get() {
    // Each get() builds a new model from a fresh provider value and runs the injector on it before
    // returning it, so the fields are set when the caller receives the model.
    return MembersInjectors.injectMembers(
        changePhoneModelMembersInjector, new ChangePhoneModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChangePhoneModel> create(
      MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new ChangePhoneModel_Factory(changePhoneModelMembersInjector, repositoryManagerProvider);
  }
}
