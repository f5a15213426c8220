/*
 * Sets the field dependencies of BindPhoneModel after its constructor has run. It keeps a provider
 * for Gson and one for Application. injectMembers sets both fields in one call, while the static
 * helpers set one field each and take the provider as an argument.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneModel_MembersInjector implements MembersInjector<BindPhoneModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public BindPhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindPhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindPhoneModel instance) {
    // Rejects a null target at once with a NullPointerException, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gson is assigned before Application. Both values come from fresh provider calls, so instance
    // sharing is decided by the providers.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(BindPhoneModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Sets only mApplication and leaves mGson unchanged. It writes the package-private field
   * directly, with no null check on the instance.
   */
  public static void injectMApplication(
      BindPhoneModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
