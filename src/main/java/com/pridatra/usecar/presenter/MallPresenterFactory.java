/*
 * Builds WebMallPresenter objects, whose dependencies are all constructor arguments. get() reads
 * the model, view, RxErrorHandler, Application and c_2 providers in that order and constructs the
 * presenter from them. It then runs the MembersInjector on the result before returning it. Each
 * call produces a new presenter.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.WebMallContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallPresenterFactory implements Factory<WebMallPresenter>{
  private final MembersInjector<WebMallPresenter> membersInjector;

  private final Provider<WebMallContract.Model> modelProvider;

  private final Provider<WebMallContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  /**
   * Application precedes c_2 here, the reverse of LoginPresenterFactory2; this matches
   * WebMallPresenter's constructor.
   */
  public MallPresenterFactory(
      MembersInjector<WebMallPresenter> membersInjector,
      Provider<WebMallContract.Model> modelProvider,
      Provider<WebMallContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WebMallPresenter get() {
    // Dependencies are resolved at each get(), not when this factory is built, so later changes in
    // what the providers return reach new presenters.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WebMallPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), appManagerProvider.get()));
  }

  public static Factory<WebMallPresenter> create(
      MembersInjector<WebMallPresenter> membersInjector,
      Provider<WebMallContract.Model> modelProvider,
      Provider<WebMallContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new MallPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
