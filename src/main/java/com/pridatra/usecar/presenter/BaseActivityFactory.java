/*
 * Fills the three injected fields of a StationExtMoneyPresenter (mErrorHandler, mApplication and
 * mAppManager) from Dagger providers. A factory such as SettingsPresenterFactory first builds the
 * presenter with its constructor and then hands it to injectMembers, which pulls one value from
 * each provider at that moment. The static inject methods each set a single field from a provider
 * supplied by the caller.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseActivityFactory implements MembersInjector<StationExtMoneyPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  public BaseActivityFactory(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(StationExtMoneyPresenter instance) {
    // A null target is rejected before any field write, so a missing presenter fails with this
    // explicit message instead of a bare NullPointerException on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  /**
   * Static entry point that only wraps the three providers; no value is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<StationExtMoneyPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new BaseActivityFactory(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static void injectErrorHandler(
      StationExtMoneyPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.mErrorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(
      StationExtMoneyPresenter instance, Provider<Application> applicationProvider) {
    instance.mApplication = applicationProvider.get();
  }

  public static void injectAppManager(
      StationExtMoneyPresenter instance, Provider<c_2> appManagerProvider) {
    instance.mAppManager = appManagerProvider.get();
  }
}
