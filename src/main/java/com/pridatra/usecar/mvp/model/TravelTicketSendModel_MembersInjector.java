/*
 * Sets the two package-private @Inject fields of a TravelTicketSendModel from its providers after
 * the constructor has run. injectMembers checks for null first and then reads both providers, so
 * each injection uses the values supplied at that moment. The static helpers set one field each
 * and perform no null check.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelTicketSendModel_MembersInjector
    implements MembersInjector<TravelTicketSendModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TravelTicketSendModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TravelTicketSendModel instance) {
    // Fails early with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<TravelTicketSendModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TravelTicketSendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes mGson directly, which is possible only because the field is package-private and shares
   * this package.
   */
  public static void injectMGson(TravelTicketSendModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      TravelTicketSendModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
