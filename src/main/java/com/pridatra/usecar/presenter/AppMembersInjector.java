package com.pridatra.usecar.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.b.a_2;

/**
 * Sets the injected fields errorHandler and application on an InfringeDetailPresenter after
 * construction. Each injection calls get() on the providers again.
 */
public final class AppMembersInjector implements MembersInjector<InfringeDetailPresenter> {
  private final Provider<a_2> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public AppMembersInjector(
      Provider<a_2> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InfringeDetailPresenter> create(
      Provider<a_2> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new AppMembersInjector(errorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(InfringeDetailPresenter instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Each static helper sets a single field from its provider.
   */
  public static void injectErrorHandler(
      InfringeDetailPresenter instance, Provider<a_2> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(
      InfringeDetailPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
