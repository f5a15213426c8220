/*
 * Writes three dependencies into an existing InvoicePresenter2: the RxErrorHandler, the
 * Application and a c_2 value. This injector is what a ContractPresenterFactory can apply after
 * constructing the presenter. injectMembers reads each provider once per call, in the fixed order
 * errorHandler, application, appManager. Each static inject helper does one of those writes on its
 * own.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppFieldsInjectorFactory implements dagger.MembersInjector<InvoicePresenter2>{
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  public AppFieldsInjectorFactory(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(InvoicePresenter2 instance) {
    // The check runs before any provider is touched, so a null target consumes no provided values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are taken from the providers at injection time, not when this injector was created,
    // so the presenter keeps whatever each provider yields at this moment.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  public static dagger.MembersInjector<InvoicePresenter2> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new AppFieldsInjectorFactory(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Same write as the first line of injectMembers, minus the null check; a null instance fails
   * after get() has run.
   */
  public static void injectErrorHandler(InvoicePresenter2 instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(InvoicePresenter2 instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAppManager(InvoicePresenter2 instance, Provider<c_2> appManagerProvider) {
    instance.appManager = appManagerProvider.get();
  }
}
