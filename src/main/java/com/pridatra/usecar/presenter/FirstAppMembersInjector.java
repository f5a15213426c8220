/*
 * Dagger members injector for PoiSearchPresenter. It holds three providers, and injectMembers
 * writes their values into an existing presenter's mErrorHandler, mApplication and mAppManager
 * fields. Each static inject method sets just one of those fields from the provider it is given.
 * create is a plain constructor wrapper.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class FirstAppMembersInjector implements MembersInjector<PoiSearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  public FirstAppMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PoiSearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new FirstAppMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PoiSearchPresenter instance) {
    // A null presenter is rejected up front with a NullPointerException carrying a clear message,
    // before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in the order error handler, application,
    // app manager.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  public static void injectErrorHandler(PoiSearchPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.mErrorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(PoiSearchPresenter instance, Provider<Application> applicationProvider) {
    instance.mApplication = applicationProvider.get();
  }

  public static void injectAppManager(PoiSearchPresenter instance, Provider<c_2> appManagerProvider) {
    instance.mAppManager = appManagerProvider.get();
  }
}
