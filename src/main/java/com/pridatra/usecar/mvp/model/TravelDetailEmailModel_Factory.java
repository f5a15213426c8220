/*
 * Dagger factory for TravelDetailEmailModel: get() builds the model from
 * repositoryManagerProvider's current value and then runs the members injector over it, so the
 * returned object already has mGson and mApplication set. No instance is cached; every get() call
 * yields a new model.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelDetailEmailModel_Factory implements Factory<TravelDetailEmailModel> {
  private final MembersInjector<TravelDetailEmailModel> travelDetailEmailModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public TravelDetailEmailModel_Factory(
      MembersInjector<TravelDetailEmailModel> travelDetailEmailModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.travelDetailEmailModelMembersInjector = travelDetailEmailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TravelDetailEmailModel get() {
    // The order matters: the injector needs a constructed object, and injectMembers returns the
    // same reference it was given.
    return MembersInjectors.injectMembers(
        travelDetailEmailModelMembersInjector,
        new TravelDetailEmailModel(repositoryManagerProvider.get()));
  }

  /**
   * Static twin of the constructor; it stores the injector and provider without checks.
   */
  public static Factory<TravelDetailEmailModel> create(
      MembersInjector<TravelDetailEmailModel> travelDetailEmailModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new TravelDetailEmailModel_Factory(
        travelDetailEmailModelMembersInjector, repositoryManagerProvider);
  }
}
