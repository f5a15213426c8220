/*
 * Dagger factory for BindPhoneModel. Each get() call constructs a new model from the provided
 * repository manager, then runs the members injector to set its Gson and Application fields before
 * returning it. The static create() method builds the factory from those two dependencies.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneModel_Factory implements Factory<BindPhoneModel> {
  private final MembersInjector<BindPhoneModel> bindPhoneModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public BindPhoneModel_Factory(
      MembersInjector<BindPhoneModel> bindPhoneModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.bindPhoneModelMembersInjector = bindPhoneModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BindPhoneModel get() {
    // Constructor injection happens before field injection; if the injector step were removed, the
    // returned model would have null mGson and mApplication.
    return MembersInjectors.injectMembers(
        bindPhoneModelMembersInjector, new BindPhoneModel(repositoryManagerProvider.get()));
  }

  public static Factory<BindPhoneModel> create(
      MembersInjector<BindPhoneModel> bindPhoneModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new BindPhoneModel_Factory(bindPhoneModelMembersInjector, repositoryManagerProvider);
  }
}
