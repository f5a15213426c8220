/*
 * Builds MessageDigestPresenter instances for Dagger. Unlike the factories that pass only model
 * and view, this one passes the error handler, c_2 value and application through the constructor
 * as well. It therefore stores five dependency providers plus a members injector. Each get call
 * pulls a fresh value from every provider, constructs the presenter, then lets the members
 * injector fill any remaining injected fields.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.pridatra.usecar.contract.MessageDigestContract;

public final class MessageDigestPresenterFactory implements Factory<MessageDigestPresenter> {
  private final MembersInjector<MessageDigestPresenter> membersInjector;

  private final Provider<MessageDigestContract.Model> modelProvider;

  private final Provider<MessageDigestContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public MessageDigestPresenterFactory(
      MembersInjector<MessageDigestPresenter> membersInjector,
      Provider<MessageDigestContract.Model> modelProvider,
      Provider<MessageDigestContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageDigestPresenter get() {
    // Arguments follow the constructor order: model, view, error handler, c_2 value, application.
    // Because the provider types differ, a wrong order would fail to compile rather than pass the
    // wrong object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessageDigestPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            imageLoaderProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them.
   */
  public static Factory<MessageDigestPresenter> create(
      MembersInjector<MessageDigestPresenter> membersInjector,
      Provider<MessageDigestContract.Model> modelProvider,
      Provider<MessageDigestContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new MessageDigestPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
