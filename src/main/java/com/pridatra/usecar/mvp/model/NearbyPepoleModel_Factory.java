/*
 * Creates NearbyPepoleModel instances for Dagger from three providers and a members injector.
 * get() asks each provider for a value, builds the model through its three-argument constructor,
 * and then runs nearbyPepoleModelMembersInjector on it. The static create method takes the same
 * four arguments in the same order as the constructor.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The three provider fields must line up with the model constructor's parameters: f_2, then Gson,
 * then Application.
 */
public final class NearbyPepoleModel_Factory implements Factory<NearbyPepoleModel> {
  private final MembersInjector<NearbyPepoleModel> nearbyPepoleModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public NearbyPepoleModel_Factory(
      MembersInjector<NearbyPepoleModel> nearbyPepoleModelMembersInjector,
      Provider<f_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.nearbyPepoleModelMembersInjector = nearbyPepoleModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NearbyPepoleModel get() {
    // Java evaluates the arguments left to right, so on every build the providers are asked in the
    // order f_2, Gson, Application, each exactly once. A new model is created per call, and
    // injectMembers returns that instance.
    return MembersInjectors.injectMembers(
        nearbyPepoleModelMembersInjector,
        new NearbyPepoleModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * The providers are passed positionally. Swapping gsonProvider and applicationProvider would not
   * compile, because their types differ.
   */
  public static Factory<NearbyPepoleModel> create(
      MembersInjector<NearbyPepoleModel> nearbyPepoleModelMembersInjector,
      Provider<f_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NearbyPepoleModel_Factory(
        nearbyPepoleModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
