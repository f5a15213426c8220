/*
 * Performs field injection for StationSearchModel. injectMembers rejects a null target, then sets
 * mGson and mApplication from their providers in that order. The static injectMGson and
 * injectMApplication each set one field and skip the null check. With a null instance they fail
 * with a NullPointerException on the field write.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationSearchModel_MembersInjector
    implements MembersInjector<StationSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StationSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(StationSearchModel instance) {
    // Fails fast with a message rather than a bare NullPointerException from the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<StationSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StationSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(StationSearchModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      StationSearchModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
