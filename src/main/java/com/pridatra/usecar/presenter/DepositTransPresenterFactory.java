/*
 * Dagger Factory for StationDetailPresenter. Each get() pulls one value from each of five
 * providers, constructs a new presenter with them, and runs the members injector on it before
 * returning it. create is the static entry point and only wraps the constructor, so both paths
 * hold the same six dependencies.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.StationDetailContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DepositTransPresenterFactory implements Factory<StationDetailPresenter> {
  /**
   * Applied to every built presenter after its constructor returns, so injected members are filled
   * before the caller sees it.
   */
  private final dagger.MembersInjector<StationDetailPresenter> membersInjector;

  private final Provider<StationDetailContract.Model> modelProvider;

  private final Provider<StationDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public DepositTransPresenterFactory(
      dagger.MembersInjector<StationDetailPresenter> membersInjector,
      Provider<StationDetailContract.Model> modelProvider,
      Provider<StationDetailContract.View2> viewProvider,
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

  public static Factory<StationDetailPresenter> create(
      dagger.MembersInjector<StationDetailPresenter> membersInjector,
      Provider<StationDetailContract.Model> modelProvider,
      Provider<StationDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider) {
    return new DepositTransPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public StationDetailPresenter get() {
    // Argument order follows StationDetailPresenter's constructor: model, view, error handler,
    // application, then the c_2 value. Every call builds a fresh presenter, and whether its
    // dependencies are shared is up to each provider.
    return MembersInjectors.injectMembers(membersInjector, new StationDetailPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), appManagerProvider.get()));
  }
}
