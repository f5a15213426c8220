/*
 * Injects the Application, the RxErrorHandler and a c_2 value into an existing
 * ThirdAccountPresenter. Unlike the other three-field injectors, its constructor and create take
 * the Application provider first and the error handler second. Because the generic Provider types
 * differ, passing them in the wrong order is a compile error rather than a silent mix-up.
 * injectMembers writes the fields in that same order.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseFieldsInjectorFactoryU implements dagger.MembersInjector<ThirdAccountPresenter>{
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  /**
   * Parameter order here is application, errorHandler, appManager; create below mirrors it.
   */
  public BaseFieldsInjectorFactoryU(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(ThirdAccountPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes follow the constructor's order, so the application provider is read before the error
    // handler.
    instance.application = applicationProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  public static dagger.MembersInjector<ThirdAccountPresenter> create(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider) {
    return new BaseFieldsInjectorFactoryU(applicationProvider, errorHandlerProvider, appManagerProvider);
  }

  public static void injectApplication(ThirdAccountPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectErrorHandler(ThirdAccountPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectAppManager(ThirdAccountPresenter instance, Provider<c_2> appManagerProvider) {
    instance.appManager = appManagerProvider.get();
  }
}
