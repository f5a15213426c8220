/*
 * Sets PeccancyDealProofModel's two injected fields from providers, either both at once through
 * injectMembers or one at a time through the static helpers. Because it writes the fields
 * directly, they must stay non-private and in this package.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeccancyDealProofModel_MembersInjector implements MembersInjector<PeccancyDealProofModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PeccancyDealProofModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PeccancyDealProofModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PeccancyDealProofModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PeccancyDealProofModel instance) {
    // A null target is rejected up front with a NullPointerException, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check instance for null, so a null one throws
   * on the assignment.
   */
  public static void injectMGson(PeccancyDealProofModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      PeccancyDealProofModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
