/*
 * Dagger members injector for VerifyCodePresenter. It keeps three providers, and injectMembers
 * assigns their values to an existing presenter's mErrorHandler, mApplication and mAppManager
 * fields. Each static inject method sets only the one field matching the provider it receives.
 * create forwards its arguments to the constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class ThirdAppMembersInjector implements MembersInjector<VerifyCodePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  public ThirdAppMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<VerifyCodePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new ThirdAppMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(VerifyCodePresenter instance) {
    // A null presenter is refused right away with a NullPointerException carrying a descriptive
    // message, so no field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() call per provider on each injection, in the order error handler, application, app
    // manager.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  public static void injectErrorHandler(VerifyCodePresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.mErrorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(VerifyCodePresenter instance, Provider<Application> applicationProvider) {
    instance.mApplication = applicationProvider.get();
  }

  public static void injectAppManager(VerifyCodePresenter instance, Provider<c_2> appManagerProvider) {
    instance.mAppManager = appManagerProvider.get();
  }
}
