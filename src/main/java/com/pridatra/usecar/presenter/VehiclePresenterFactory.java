/*
 * Builds MessagePresenter objects for Dagger from MessageContract model and view providers plus
 * RxErrorHandler, c_2 and Application providers. Each get() call takes one value from each of the
 * five argument providers, constructs the presenter, and then runs the members injector on it
 * before returning it. Nothing is cached, so each call returns a new presenter, and create does
 * the same as calling the constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.MessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehiclePresenterFactory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public VehiclePresenterFactory(MembersInjector<MessagePresenter> membersInjector, Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessagePresenter get() {
    // The constructor receives its five arguments first, and member injection runs afterwards on
    // the finished object.
    return MembersInjectors.injectMembers(membersInjector, new MessagePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }

  public static Factory<MessagePresenter> create(MembersInjector<MessagePresenter> membersInjector, Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
    return new VehiclePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
