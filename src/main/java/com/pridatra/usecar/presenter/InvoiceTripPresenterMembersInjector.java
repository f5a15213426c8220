/*
 * Fills three injected fields of an InvoiceTripPresenter: errorHandler, application and
 * appManager. appManager takes its value from the provider stored as imageLoaderProvider.
 * injectMembers sets all three from the stored providers. Each static inject method sets one field
 * from a provider supplied by the caller.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceTripPresenterMembersInjector implements MembersInjector<InvoiceTripPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  public InvoiceTripPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<InvoiceTripPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider) {
    return new InvoiceTripPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public static void injectApplication(
      InvoiceTripPresenter instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectErrorHandler(
      InvoiceTripPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  @Override
  public void injectMembers(InvoiceTripPresenter instance) {
    // A null presenter throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    // appManager gets the c_2 value from imageLoaderProvider. The static injectImageLoader writes
    // that same field.
    instance.appManager = imageLoaderProvider.get();
  }

  public static void injectImageLoader(
      InvoiceTripPresenter instance, Provider<c_2> imageLoaderProvider) {
    instance.appManager = imageLoaderProvider.get();
  }
}
