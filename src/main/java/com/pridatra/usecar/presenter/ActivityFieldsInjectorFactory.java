/*
 * Fills the errorHandler field of an already built NearbyUsersPresenter from a Provider, so that
 * constructing the presenter and setting its fields stay separate steps. injectMembers reads the
 * provider once per call. The static injectErrorHandler does the same write without the null
 * check. The field must be visible from this package for the assignment to compile.
 */
package com.pridatra.usecar.presenter;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityFieldsInjectorFactory implements dagger.MembersInjector<NearbyUsersPresenter>{
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ActivityFieldsInjectorFactory(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(NearbyUsersPresenter instance) {
    // A null target is rejected with a clear message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static dagger.MembersInjector<NearbyUsersPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ActivityFieldsInjectorFactory(errorHandlerProvider);
  }

  public static void injectErrorHandler(NearbyUsersPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }
}
