/*
 * Dagger members injector that sets the mGson and mApplication fields of a TicketHistoryModel
 * after its constructor has run. Both providers are read at injection time, so each injection
 * receives whatever they supply at that moment. The static helpers each set one field and skip the
 * null check that injectMembers performs.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketHistoryModel_MembersInjector
    implements MembersInjector<TicketHistoryModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TicketHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TicketHistoryModel instance) {
    // A null target fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<TicketHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TicketHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The field is written directly, which works only because mGson is package-private and this
   * class shares its package.
   */
  public static void injectMGson(TicketHistoryModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      TicketHistoryModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
