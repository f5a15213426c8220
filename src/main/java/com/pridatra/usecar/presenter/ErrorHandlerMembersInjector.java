/*
 * Injects only the errorHandler field of an EnergyLogPresenter, pulling a value from its single
 * provider on each call. injectMembers rejects a null instance with a NullPointerException; the
 * static injectErrorHandler does the same write without that check.
 */
package com.pridatra.usecar.presenter;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorHandlerMembersInjector implements dagger.MembersInjector<EnergyLogPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ErrorHandlerMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static dagger.MembersInjector<EnergyLogPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
     return new ErrorHandlerMembersInjector(errorHandlerProvider);
  }
  @Override
  public void injectMembers(EnergyLogPresenter instance) {
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    // Each call overwrites any errorHandler the instance already holds with a new value from the
    // provider.
    instance.errorHandler = errorHandlerProvider.get();
  }
  public static void injectErrorHandler(EnergyLogPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }
}
