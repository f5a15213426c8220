/*
 * Dagger factory for BindThirdInfoModel. Each get() call builds a new model around a repository
 * manager taken from the provider and runs the members injector on it before returning it. The
 * static create() method is the usual way to get a factory from the injector and the provider.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindThirdInfoModel_Factory implements Factory<BindThirdInfoModel> {
  private final MembersInjector<BindThirdInfoModel> bindThirdInfoModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public BindThirdInfoModel_Factory(
      MembersInjector<BindThirdInfoModel> bindThirdInfoModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.bindThirdInfoModelMembersInjector = bindThirdInfoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BindThirdInfoModel get() {
    // The model has no injected fields of its own in this class, but it still goes through the
    // injector after construction, following the same two-step pattern as the other factories.
    return MembersInjectors.injectMembers(
        bindThirdInfoModelMembersInjector, new BindThirdInfoModel(repositoryManagerProvider.get()));
  }

  public static Factory<BindThirdInfoModel> create(
      MembersInjector<BindThirdInfoModel> bindThirdInfoModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new BindThirdInfoModel_Factory(
        bindThirdInfoModelMembersInjector, repositoryManagerProvider);
  }
}
