/*
 * Dagger factory for TripHistoryPresenter. It stores a MembersInjector and a Provider for each
 * constructor argument. Every get() call constructs a new presenter from fresh provider values and
 * runs member injection on it. The static create method wraps the same arguments for component
 * code.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;

import com.pridatra.usecar.contract.MyOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TripHistoryPresenterFactory implements Factory<TripHistoryPresenter> {
  /**
   * Applied after construction, so injected members are set on each new presenter before it is
   * returned.
   */
  private final MembersInjector<TripHistoryPresenter> membersInjector;
  private final Provider<MyOrderContract.Model> modelProvider;
  private final Provider<MyOrderContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<com.jess.arms.e.c_2> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public TripHistoryPresenterFactory(
      MembersInjector<TripHistoryPresenter> membersInjector,
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.e.c_2> appManagerProvider,
      Provider<Application> applicationProvider) {

    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TripHistoryPresenter get() {
    // The constructor order differs from the other presenters: model, view, error handler,
    // appManager, then application last. The arguments must follow this order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TripHistoryPresenter(
                modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method for generated component code; it only forwards its arguments to the
   * constructor.
   */
  public static Factory<TripHistoryPresenter> create(
      MembersInjector<TripHistoryPresenter> membersInjector,
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.e.c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new TripHistoryPresenterFactory(
            membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
