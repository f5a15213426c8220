/*
 * Builds DepositPresenter instances for Dagger. The constructor only stores the members injector
 * and five providers. Each call to get() takes a model, view, Application, RxErrorHandler and c_2
 * from the providers and constructs a new presenter. It then runs the members injector on that
 * presenter before returning it. create is a static shortcut to the constructor, with the same
 * argument order.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;

import com.pridatra.usecar.contract.DepositRefundContract2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DepositPresenterFactory implements Factory<DepositPresenter> {
  private final dagger.MembersInjector<DepositPresenter> membersInjector;

  private final Provider<DepositRefundContract2.Model> modelProvider;

  private final Provider<DepositRefundContract2.View2> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.e.c_2> appManagerProvider;

  public DepositPresenterFactory(
      dagger.MembersInjector<DepositPresenter> membersInjector,
      Provider<DepositRefundContract2.Model> modelProvider,
      Provider<DepositRefundContract2.View2> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.e.c_2> appManagerProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DepositPresenter get() {
    // A new presenter is built on every call, so nothing is cached here; the providers are read in
    // the order the presenter constructor takes them.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DepositPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            applicationProvider.get(),
            errorHandlerProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes its arguments in the same order as the constructor and passes them through without
   * checks.
   */
  public static Factory<DepositPresenter> create(
      dagger.MembersInjector<DepositPresenter> membersInjector,
      Provider<DepositRefundContract2.Model> modelProvider,
      Provider<DepositRefundContract2.View2> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.e.c_2> appManagerProvider) {
    return new DepositPresenterFactory(
        membersInjector,
        modelProvider,
        rootViewProvider,
        applicationProvider,
        errorHandlerProvider,
        appManagerProvider);
  }
}
