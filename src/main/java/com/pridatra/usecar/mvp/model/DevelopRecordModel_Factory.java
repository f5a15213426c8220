/*
 * Builds DevelopRecordModel instances for Dagger. Each get() takes a fresh value from each of the
 * three providers and passes them to the constructor in the order repository manager, Gson,
 * Application. It then runs the supplied members injector on the new object before returning it.
 * Nothing is cached, so each call yields a new model.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DevelopRecordModel_Factory implements Factory<DevelopRecordModel> {
  private final MembersInjector<DevelopRecordModel> developRecordModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DevelopRecordModel_Factory(
      MembersInjector<DevelopRecordModel> developRecordModelMembersInjector,
      Provider<f_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.developRecordModelMembersInjector = developRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DevelopRecordModel get() {
    // injectMembers runs the injector on the new model and returns that same instance.
    return MembersInjectors.injectMembers(
        developRecordModelMembersInjector,
        new DevelopRecordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only wraps the four arguments. If the model constructor's parameters change, this signature
   * and the providers passed in must change with them.
   */
  public static Factory<DevelopRecordModel> create(
      MembersInjector<DevelopRecordModel> developRecordModelMembersInjector,
      Provider<f_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DevelopRecordModel_Factory(
        developRecordModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
