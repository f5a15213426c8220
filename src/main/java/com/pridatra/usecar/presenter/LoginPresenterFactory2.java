/*
 * Builds LoginPresenter2 objects, whose dependencies are all constructor arguments. get() reads
 * five providers in the constructor's order: model, view, RxErrorHandler, c_2, Application. It
 * builds the presenter from them, then still passes it through the MembersInjector before
 * returning it. create mirrors the constructor for static use.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.EmergentPersonContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory2 implements Factory<LoginPresenter2>{
  private final MembersInjector<LoginPresenter2> membersInjector;

  private final Provider<EmergentPersonContract.Model> modelProvider;

  private final Provider<EmergentPersonContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Parameter order differs from MallPresenterFactory: here the c_2 provider comes before the
   * Application provider.
   */
  public LoginPresenterFactory2(
      MembersInjector<LoginPresenter2> membersInjector,
      Provider<EmergentPersonContract.Model> modelProvider,
      Provider<EmergentPersonContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginPresenter2 get() {
    // The five get() calls run left to right in argument order. The members injector runs even
    // though LoginPresenter2 declares no @Inject fields of its own, so this keeps working if such
    // fields are added later.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter2(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }

  public static Factory<LoginPresenter2> create(
      MembersInjector<LoginPresenter2> membersInjector,
      Provider<EmergentPersonContract.Model> modelProvider,
      Provider<EmergentPersonContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Arguments are forwarded in declaration order; the distinct generic types turn any swap into
    // a compile error.
    return new LoginPresenterFactory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
