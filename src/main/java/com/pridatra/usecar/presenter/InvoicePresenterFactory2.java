package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.LicenseContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger Factory for LicensePresenter. Each get() reads one value from each of five providers,
 * passes them to the constructor, and then runs the members injector on the new instance. create
 * only wraps the constructor, so callers can use either path and get the same wiring.
 */
public final class InvoicePresenterFactory2 implements Factory<LicensePresenter> {
  /**
   * Runs after construction on every presenter that get() builds.
   */
  private final dagger.MembersInjector<LicensePresenter> membersInjector;

  private final Provider<LicenseContract.Model> modelProvider;

  private final Provider<LicenseContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none are called until get().
   */
  public InvoicePresenterFactory2(
      dagger.MembersInjector<LicensePresenter> membersInjector,
      Provider<LicenseContract.Model> modelProvider,
      Provider<LicenseContract.View2> viewProvider,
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

  public static Factory<LicensePresenter> create(
      dagger.MembersInjector<LicensePresenter> membersInjector,
      Provider<LicenseContract.Model> modelProvider,
      Provider<LicenseContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new InvoicePresenterFactory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public LicensePresenter get() {
    // Constructor order here is model, view, error handler, c_2 value, then application, which is
    // the order LicensePresenter declares. Every call produces a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new LicensePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }
}
