/*
 * Sets the errorHandler field on a SearchPositionPresenter that FragmentPresenterFactory has
 * already constructed, taking one value from the provider each time injectMembers runs. The static
 * helper performs the identical assignment for callers that hold only a provider.
 */
package com.pridatra.usecar.presenter;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityFieldsInjectorFactoryV2 implements dagger.MembersInjector<SearchPositionPresenter>{
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ActivityFieldsInjectorFactoryV2(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(SearchPositionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static dagger.MembersInjector<SearchPositionPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ActivityFieldsInjectorFactoryV2(errorHandlerProvider);
  }

  /**
   * No null check here, so a null instance fails on the field write, after the provider has
   * already been read.
   */
  public static void injectErrorHandler(SearchPositionPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }
}
