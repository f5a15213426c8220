/*
 * Injects a LoginPresenter's errorHandler, application and appManager fields from three Dagger
 * providers. The provider named imageLoaderProvider feeds appManager. injectMembers assigns all
 * three in one pass, while the static helpers assign one field each from a provider passed in,
 * without using the stored ones.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  public LoginPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider) {
    return new LoginPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public static void injectApplication(
      LoginPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectErrorHandler(
      LoginPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Null is rejected up front, so no provider is consulted for a missing presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    // Each injection asks imageLoaderProvider again. Whether appManager values are shared across
    // presenters depends on that provider.
    instance.appManager = imageLoaderProvider.get();
  }

  public static void injectImageLoader(
      LoginPresenter instance, Provider<c_2> imageLoaderProvider) {
    instance.appManager = imageLoaderProvider.get();
  }
}
