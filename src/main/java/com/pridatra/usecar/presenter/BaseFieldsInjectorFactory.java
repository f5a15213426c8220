/*
 * Injects three provided values into an existing OrderPresenter2 and follows the same pattern as
 * the other injectors here. injectMembers reads the error handler, the Application and the c_2
 * provider in that order and assigns each one to a field of the presenter. The c_2 value goes into
 * the presenter's field named imageLoader, not into one named appManager.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseFieldsInjectorFactory implements dagger.MembersInjector<OrderPresenter2>{
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  public BaseFieldsInjectorFactory(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(OrderPresenter2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    // The c_2 value lands in imageLoader. injectAppManager below writes the same field, so
    // renaming either the field or the provider means changing both places.
    instance.imageLoader = appManagerProvider.get();
  }

  public static dagger.MembersInjector<OrderPresenter2> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new BaseFieldsInjectorFactory(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static void injectErrorHandler(OrderPresenter2 instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectApplication(OrderPresenter2 instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  /**
   * Despite its name, this helper assigns imageLoader, matching injectMembers above.
   */
  public static void injectAppManager(OrderPresenter2 instance, Provider<c_2> appManagerProvider) {
    instance.imageLoader = appManagerProvider.get();
  }
}
