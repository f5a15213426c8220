/*
 * Fills the two package-private @Inject fields of a TravelDetailEmailModel from its providers.
 * injectMembers rejects a null target and then reads both providers, so the values come from each
 * provider at the moment of injection. The static inject helpers write one field each, with no
 * null check, for callers that need only one field set.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelDetailEmailModel_MembersInjector
    implements MembersInjector<TravelDetailEmailModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TravelDetailEmailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TravelDetailEmailModel instance) {
    // Fails early with an explicit message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<TravelDetailEmailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TravelDetailEmailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct field access depends on mGson being package-private in this same package.
   */
  public static void injectMGson(TravelDetailEmailModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      TravelDetailEmailModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
