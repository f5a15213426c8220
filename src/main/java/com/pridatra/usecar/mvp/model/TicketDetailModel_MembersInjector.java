/*
 * Sets TicketDetailModel's mGson and mApplication fields from providers. injectMembers throws
 * NullPointerException with a message when given null, and otherwise assigns mGson before
 * mApplication. The static injectMGson and injectMApplication each update a single field without
 * checking the instance, so on null they fail only when the field is written.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketDetailModel_MembersInjector
    implements MembersInjector<TicketDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TicketDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TicketDetailModel instance) {
    // Checking here gives a clear message instead of a failure on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<TicketDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TicketDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(TicketDetailModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      TicketDetailModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
