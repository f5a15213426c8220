/*
 * Sets the rxErrorHandler field of a FriendPresenter from a Dagger provider. The instance method
 * injectMembers uses the stored provider, while the static injectErrorHandler uses a provider
 * passed in by the caller.
 */
package com.pridatra.usecar.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorHandlerMembersInjector2 implements MembersInjector<FriendPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ErrorHandlerMembersInjector2(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FriendPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ErrorHandlerMembersInjector2(errorHandlerProvider);
  }

  /**
   * A null presenter fails fast with NullPointerException before the provider is asked for a
   * value.
   */
  @Override
  public void injectMembers(FriendPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rxErrorHandler = errorHandlerProvider.get();
  }

  public static void injectErrorHandler(
      FriendPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.rxErrorHandler = errorHandlerProvider.get();
  }
}
