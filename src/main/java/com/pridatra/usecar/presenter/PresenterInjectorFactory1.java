/*
 * Fills the three dependency fields of RefundPresenter from Dagger Providers. injectMembers sets
 * all three at once, and the static inject methods set them one at a time. create is a static
 * shortcut for the constructor. The fields are assigned directly, so RefundPresenter must keep
 * errorHandler, application and appManager as non-private fields in this package.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresenterInjectorFactory1 implements MembersInjector<RefundPresenter> {
  /**
   * Each Provider is asked again on every injection, so whether instances are shared depends on
   * how each binding is scoped.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<c_2> appManagerProvider;

  public PresenterInjectorFactory1(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RefundPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new PresenterInjectorFactory1(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RefundPresenter instance) {
    // A null instance is rejected with a NullPointerException before any Provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * These static helpers each set a single field and do not check instance for null.
   */
  public static void injectErrorHandler(RefundPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(RefundPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAppManager(RefundPresenter instance, Provider<c_2> appManagerProvider) {
    instance.appManager = appManagerProvider.get();
  }
}
