/*
 * Performs field injection on TicketDetailViewModel. injectMembers refuses a null instance, then
 * writes mGson and mApplication from their providers in that order. The static injectMGson and
 * injectMApplication write one field each and have no null check, so a null instance there throws
 * NullPointerException on the assignment. create builds an injector around the two providers.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketDetailViewModel_MembersInjector
    implements MembersInjector<TicketDetailViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TicketDetailViewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TicketDetailViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether models share one Gson depends on how that
    // provider is scoped.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<TicketDetailViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TicketDetailViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(TicketDetailViewModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      TicketDetailViewModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
