/*
 * Dagger-style members injector that fills the errorHandler, application and appManager fields of
 * a BankCardPresenter, taking each value from its Provider's get() at injection time.
 * injectMembers rejects a null target and then sets all three fields. The static helpers each set
 * one field from the provider they are given, with no null check.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceMembersInjector implements MembersInjector<BankCardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  public ServiceMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Factory with the same arguments as the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<BankCardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new ServiceMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BankCardPresenter instance) {
    // Throws before any provider is called, so a null target leaves all three providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Sets only errorHandler, calling get() once per call; whether instances are shared depends on
   * the provider passed in.
   */
  public static void injectErrorHandler(
      BankCardPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(
      BankCardPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAppManager(
      BankCardPresenter instance, Provider<c_2> appManagerProvider) {
    instance.appManager = appManagerProvider.get();
  }
}
