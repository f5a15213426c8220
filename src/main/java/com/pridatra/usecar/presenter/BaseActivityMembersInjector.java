/*
 * Injects errorHandler, application and appManager into an already constructed
 * InvoiceHistoryPresenter, reading each value from its Provider at injection time. create builds
 * the injector from three providers, and injectMembers sets all three fields at once. The three
 * static methods each set one field directly from a provider given by the caller.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseActivityMembersInjector implements MembersInjector<InvoiceHistoryPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  public BaseActivityMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Stores the providers only; get() is not called on any of them until injectMembers runs, so the
   * lookups happen at injection time.
   */
  public static MembersInjector<InvoiceHistoryPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new BaseActivityMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(InvoiceHistoryPresenter instance) {
    // Fails fast on a null presenter with an explicit message instead of a NullPointerException on
    // the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  public static void injectErrorHandler(
      InvoiceHistoryPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(
      InvoiceHistoryPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAppManager(
      InvoiceHistoryPresenter instance, Provider<c_2> appManagerProvider) {
    instance.appManager = appManagerProvider.get();
  }
}
