/*
 * Writes the mGson and mApplication fields of a WarrantyFragmentModel from two providers; this
 * works because those fields are package-private in the same package. injectMembers checks the
 * target and then sets both fields. The static helpers each set a single field from a given
 * provider, without that check.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarrantyFragmentModel_MembersInjector
    implements MembersInjector<WarrantyFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WarrantyFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(WarrantyFragmentModel instance) {
    // Rejects a null target up front with an explicit message, before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<WarrantyFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WarrantyFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(WarrantyFragmentModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  /**
   * With a null instance this still ends in a NullPointerException, only without the custom
   * message.
   */
  public static void injectMApplication(
      WarrantyFragmentModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
