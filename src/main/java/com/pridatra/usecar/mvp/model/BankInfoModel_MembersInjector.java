/*
 * Fills in the field dependencies of BankInfoModel after construction. It holds providers for Gson
 * and Application and calls each one every time it injects. injectMembers sets both fields at
 * once, while the two static helpers each set a single field on a given instance.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankInfoModel_MembersInjector implements MembersInjector<BankInfoModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public BankInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BankInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BankInfoModel instance) {
    // A null instance is rejected at once with a NullPointerException rather than failing later on
    // a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are called fresh on every injection, so whether the model shares one Gson or
    // Application with other objects depends on those providers.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Sets only mGson and leaves mApplication alone; like injectMembers, it writes the
   * package-private field directly.
   */
  public static void injectMGson(BankInfoModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      BankInfoModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
