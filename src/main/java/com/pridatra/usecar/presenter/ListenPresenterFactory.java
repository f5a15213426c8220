/*
 * Builds ListenPresenter instances for Dagger in two steps. get() first calls the constructor with
 * one value from each of the five providers, then runs the members injector over the new object
 * and returns it. Nothing is cached, so every get() call yields a new presenter and fetches fresh
 * provider values. create is a static shortcut for the constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.StationListenContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListenPresenterFactory implements Factory<ListenPresenter> {
  /**
   * Applied only after the constructor has returned, so any field injection it performs happens on
   * a fully constructed presenter.
   */
  private final MembersInjector<ListenPresenter> listenPresenterMembersInjector;

  private final Provider<StationListenContract.Model> modelProvider;

  private final Provider<StationListenContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ListenPresenterFactory(
      MembersInjector<ListenPresenter> listenPresenterMembersInjector,
      Provider<StationListenContract.Model> modelProvider,
      Provider<StationListenContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.listenPresenterMembersInjector = listenPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ListenPresenter get() {
    // The provider values are passed in constructor order: model, view, error handler, app
    // manager, then application. MembersInjectors.injectMembers runs the injector on the new
    // object and returns that same object.
    return MembersInjectors.injectMembers(
        listenPresenterMembersInjector,
        new ListenPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ListenPresenter> create(
      MembersInjector<ListenPresenter> listenPresenterMembersInjector,
      Provider<StationListenContract.Model> modelProvider,
      Provider<StationListenContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ListenPresenterFactory(
        listenPresenterMembersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
