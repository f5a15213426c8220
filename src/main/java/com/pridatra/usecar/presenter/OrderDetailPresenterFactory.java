/*
 * Dagger Factory for OrderDetailPresenter. Each get() takes one value from each of five providers,
 * builds a new presenter with all of them as constructor arguments, and then runs the members
 * injector on it. create only wraps the constructor, so both entry points produce the same wiring.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.OrderDetailContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  /**
   * Applied after construction to every presenter that get() returns.
   */
  private final dagger.MembersInjector<OrderDetailPresenter> membersInjector;

  private final Provider<OrderDetailContract.Model> modelProvider;

  private final Provider<OrderDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the providers only; values are fetched lazily, once per get() call.
   */
  public OrderDetailPresenterFactory(
      dagger.MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View2> viewProvider,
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

  public static Factory<OrderDetailPresenter> create(
      dagger.MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public OrderDetailPresenter get() {
    // OrderDetailPresenter keeps its handler, c_2 value and application in private fields set by
    // its constructor, so all five are passed here in its order: model, view, error handler, c_2
    // value, application. injectMembers still runs on the result.
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }
}
