/*
 * Creates ReportImagePresenter objects for Dagger. It reads the model, view, error handler, app
 * manager and application from their Providers, constructs the presenter with them, and then
 * applies the stored MembersInjector. create is a static equivalent of the constructor. Every call
 * to get builds a new presenter, because nothing is cached here.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.ReportCarImgContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportImagePresenterFactory implements Factory<ReportImagePresenter> {
  /**
   * Applied to each presenter only after its constructor has run.
   */
  private final MembersInjector<ReportImagePresenter> membersInjector;

  /**
   * Every Provider is read once per get call, so each new presenter receives whatever its binding
   * hands out at that moment.
   */
  private final Provider<ReportCarImgContract.Model> modelProvider;

  private final Provider<ReportCarImgContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ReportImagePresenterFactory(
      MembersInjector<ReportImagePresenter> membersInjector,
      Provider<ReportCarImgContract.Model> modelProvider,
      Provider<ReportCarImgContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<ReportImagePresenter> create(
      MembersInjector<ReportImagePresenter> membersInjector,
      Provider<ReportCarImgContract.Model> modelProvider,
      Provider<ReportCarImgContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ReportImagePresenterFactory(
            membersInjector,
            modelProvider,
            rootViewProvider,
            errorHandlerProvider,
            appManagerProvider,
            applicationProvider);
  }

  @Override
  public ReportImagePresenter get() {
    // injectMembers returns the same instance it was given, so the caller receives the constructed
    // presenter with its fields injected. The argument order follows the constructor: model, view,
    // error handler, app manager, application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReportImagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            errorHandlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }
}
