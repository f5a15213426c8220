/*
 * Injects the errorHandler, application and appManager fields of TripListPresenter from Dagger
 * Providers. injectMembers sets all three in sequence, and the static helpers each set one field.
 * create is a static form of the constructor. The assignments reach the fields directly, so
 * TripListPresenter must declare them non-private within this package.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresenterInjectorFactory5 implements MembersInjector<TripListPresenter> {
  /**
   * Each Provider is queried once per injection; repeated injections get whatever the binding's
   * scope hands out.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<c_2> appManagerProvider;

  public PresenterInjectorFactory5(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TripListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new PresenterInjectorFactory5(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TripListPresenter instance) {
    // A null target fails immediately with a NullPointerException, and no Provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Per-field setters used for single injections; none of them checks instance for null.
   */
  public static void injectErrorHandler(TripListPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(TripListPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAppManager(TripListPresenter instance, Provider<c_2> appManagerProvider) {
    instance.appManager = appManagerProvider.get();
  }
}
