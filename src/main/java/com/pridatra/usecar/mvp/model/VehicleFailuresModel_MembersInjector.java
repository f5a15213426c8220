/*
 * Dagger members injector that fills mGson and mApplication on a VehicleFailuresModel after
 * construction. injectMembers checks for null and then reads both providers at that moment, so
 * each model gets whatever the providers currently return. The static helpers each set a single
 * field and skip the null check.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFailuresModel_MembersInjector
    implements MembersInjector<VehicleFailuresModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public VehicleFailuresModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(VehicleFailuresModel instance) {
    // A null instance is rejected with a clear message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<VehicleFailuresModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VehicleFailuresModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct assignment works because mGson is package-private and this class is in the same
   * package.
   */
  public static void injectMGson(VehicleFailuresModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      VehicleFailuresModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
