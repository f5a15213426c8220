/*
 * Dagger factory for TakeMoneyProgressPresenter. get() reads the five providers and builds the
 * presenter with their values in the constructor's order: model, view, application, error handler,
 * app manager. It then applies the members injector to the new object and returns it. create wraps
 * the constructor with the same parameters in the same order.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.DepositRefundContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class TakeMoneyProgressPresenter_Factory implements Factory<TakeMoneyProgressPresenter> {
  private final MembersInjector<TakeMoneyProgressPresenter> membersInjector;

  /**
   * viewProvider supplies the Model and is passed as the first constructor argument. modelProvider
   * supplies View2 and is passed second.
   */
  private final Provider<DepositRefundContract.Model> viewProvider;

  private final Provider<DepositRefundContract.View2> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  public TakeMoneyProgressPresenter_Factory(
      MembersInjector<TakeMoneyProgressPresenter> membersInjector,
      Provider<DepositRefundContract.Model> viewProvider,
      Provider<DepositRefundContract.View2> modelProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TakeMoneyProgressPresenter get() {
    // The argument order must match the presenter's constructor, which takes the application
    // before the error handler. Every slot has a different type, so a swapped pair would fail to
    // compile rather than reach the wrong field. Member injection runs only after construction.
    return MembersInjectors.injectMembers(membersInjector, new TakeMoneyProgressPresenter(viewProvider.get(), modelProvider.get(), applicationProvider.get(), errorHandlerProvider.get(), appManagerProvider.get()));
  }

  public static Factory<TakeMoneyProgressPresenter> create(
      MembersInjector<TakeMoneyProgressPresenter> membersInjector,
      Provider<DepositRefundContract.Model> viewProvider,
      Provider<DepositRefundContract.View2> modelProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider) {
    // A plain wrapper around the constructor that keeps the parameter order unchanged.
    return new TakeMoneyProgressPresenter_Factory(membersInjector, viewProvider, modelProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
  }
}
