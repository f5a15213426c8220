/*
 * Sets the errorHandler and application fields of a PeccancyListPresenter from two providers,
 * either together through injectMembers or one at a time through the static helpers. Each call
 * asks its provider again, so what a field receives depends on how that provider is scoped.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppErrorMembersInjector implements dagger.MembersInjector<PeccancyListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;

  public AppErrorMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<PeccancyListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
     return new AppErrorMembersInjector(errorHandlerProvider, applicationProvider);
  }
  @Override
  public void injectMembers(PeccancyListPresenter instance) {
  // A null instance fails with a NullPointerException before either provider is queried, so no
  // provider work is wasted.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
  }
  /**
   * Unlike injectMembers, these static helpers do not check for null; a null instance fails on the
   * field write itself.
   */
  public static void injectErrorHandler(PeccancyListPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }
  public static void injectApplication(PeccancyListPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
