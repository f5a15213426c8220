/*
 * Fills the errorHandler and application fields of an AccountPresenter from two Dagger providers
 * once the presenter already exists. injectMembers sets both fields in one call from the stored
 * providers. The static inject methods each set one field from a provider the caller passes in.
 * Each call asks its provider again, so whether instances are shared is up to the provider.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppMembersInjector2 implements MembersInjector<AccountPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public AppMembersInjector2(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AccountPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new AppMembersInjector2(errorHandlerProvider, applicationProvider);
  }

  public static void injectErrorHandler(
      AccountPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  /**
   * Rejects a null presenter before touching either provider, so a null instance never triggers a
   * provider call.
   */
  @Override
  public void injectMembers(AccountPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      AccountPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
