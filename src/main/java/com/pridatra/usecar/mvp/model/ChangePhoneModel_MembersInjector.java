/*
 * Fills ChangePhoneModel's mGson and mApplication from their providers, taking one new value from
 * each on every call. ChangePhoneModel_Factory passes each newly built model through an injector
 * of this type.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneModel_MembersInjector
    implements MembersInjector<ChangePhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(ChangePhoneModel instance) {
    // A null target is rejected with NullPointerException before any provider is queried, so no
    // value is fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<ChangePhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangePhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * These static helpers set one field each and skip the null check; with a null instance the
   * provider is still called before the field write throws.
   */
  public static void injectMGson(ChangePhoneModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      ChangePhoneModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
