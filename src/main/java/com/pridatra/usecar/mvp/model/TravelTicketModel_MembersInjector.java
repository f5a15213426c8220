/*
 * Dagger members injector that sets mGson and mApplication on a TravelTicketModel after
 * construction. Each call to injectMembers reads both providers afresh, so separate models can
 * receive different values if a provider returns new objects. The static helpers set one field
 * each and, unlike injectMembers, do not check for a null instance.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelTicketModel_MembersInjector implements MembersInjector<TravelTicketModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TravelTicketModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TravelTicketModel instance) {
    // Rejects a null target with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<TravelTicketModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TravelTicketModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the package-private field directly, which requires this class to live in the model's
   * package.
   */
  public static void injectMGson(TravelTicketModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      TravelTicketModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
