/*
 * Fills the two @Inject fields of TicketDetailListModel. injectMembers checks the target for null,
 * then assigns mGson and mApplication, calling each provider's get on every injection. The static
 * injectMGson and injectMApplication each assign a single field and have no null guard. With a
 * null instance they throw NullPointerException when the field is written.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketDetailListModel_MembersInjector
    implements MembersInjector<TicketDetailListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TicketDetailListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TicketDetailListModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried at injection time, so whether models share a Gson or Application
    // depends on how those providers are scoped.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<TicketDetailListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TicketDetailListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(TicketDetailListModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      TicketDetailListModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
