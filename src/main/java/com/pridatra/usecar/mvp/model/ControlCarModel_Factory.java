/*
 * Dagger factory for ControlCarModel that holds a provider for the f_2 constructor argument and a
 * members injector; each get() produces a new, injected instance.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlCarModel_Factory implements Factory<ControlCarModel> {
  private final MembersInjector<ControlCarModel> controlCarModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public ControlCarModel_Factory(
      MembersInjector<ControlCarModel> controlCarModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.controlCarModelMembersInjector = controlCarModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ControlCarModel get() {
    // The constructor runs with a fresh provider value, then the injector is applied to that
    // object, which is returned; instances are not shared between calls.
    return MembersInjectors.injectMembers(
        controlCarModelMembersInjector, new ControlCarModel(repositoryManagerProvider.get()));
  }

  public static Factory<ControlCarModel> create(
      MembersInjector<ControlCarModel> controlCarModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new ControlCarModel_Factory(controlCarModelMembersInjector, repositoryManagerProvider);
  }
}
