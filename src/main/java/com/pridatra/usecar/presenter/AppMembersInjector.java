/*
 * Dagger-style members injector that fills the errorHandler and application fields of an
 * InfringeDetailPresenter, taking each value from its Provider at injection time. injectMembers
 * rejects a null target and then sets both fields. The two static helpers each set a single field
 * from the provider they are given, with no null check.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppMembersInjector implements MembersInjector<InfringeDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public AppMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InfringeDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new AppMembersInjector(errorHandlerProvider, applicationProvider);
  }

  /**
   * Throws NullPointerException on a null target before calling either provider, so neither get()
   * runs in that case.
   */
  @Override
  public void injectMembers(InfringeDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectErrorHandler(
      InfringeDetailPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(
      InfringeDetailPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
