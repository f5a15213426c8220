/*
 * Sets three package-visible fields of a TicketResendPresenter: errorHandler, application and
 * appManager, each from its matching provider. injectMembers rejects a null instance and then
 * assigns all three in that order. Each static helper sets one field without the null check.
 * create only wraps the constructor, so generated code can obtain an injector without calling new.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorAppMembersInjector implements dagger.MembersInjector<TicketResendPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the c_2 value written into appManager.
   */
  private final Provider<c_2> appManagerProvider;

  public ErrorAppMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<TicketResendPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {
     return new ErrorAppMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }
  @Override
  public void injectMembers(TicketResendPresenter instance) {
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    // appManager is assigned last, so if its provider throws, errorHandler and application are
    // already set on the instance.
    instance.appManager = appManagerProvider.get();
  }
  public static void injectErrorHandler(TicketResendPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }
  public static void injectApplication(TicketResendPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }
  public static void injectAppManager(TicketResendPresenter instance, Provider<c_2> appManagerProvider) {
    instance.appManager = appManagerProvider.get();
  }
}
