/*
 * Fills the two @Inject fields of PaymentSetModel, mGson and mApplication, from their providers.
 * injectMembers sets both fields on an existing instance and rejects null. The static injectMGson
 * and injectMApplication methods each set only one field, using a provider passed in by the
 * caller. create is a shorthand for the constructor.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSetModel_MembersInjector implements MembersInjector<PaymentSetModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PaymentSetModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PaymentSetModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PaymentSetModel instance) {
    // A null instance fails fast with this message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mGson is assigned first and mApplication second. Each provider is asked once per injection.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Sets only mGson and leaves mApplication as it was. There is no null check on instance here,
   * unlike injectMembers.
   */
  public static void injectMGson(PaymentSetModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      PaymentSetModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
