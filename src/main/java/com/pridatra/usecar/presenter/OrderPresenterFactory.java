/*
 * Builds OrderPresenter objects for Dagger from TakeCarContract model and view providers plus
 * RxErrorHandler, c_2 and Application providers. Each get() call takes one value from each of the
 * five argument providers, constructs the presenter with them, and then runs the members injector
 * on it before returning it. Nothing is cached, so each call yields a new presenter, and create
 * does the same as calling the constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.TakeCarContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;

  private final Provider<TakeCarContract.Model> modelProvider;

  private final Provider<TakeCarContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public OrderPresenterFactory(MembersInjector<OrderPresenter> membersInjector, Provider<TakeCarContract.Model> modelProvider, Provider<TakeCarContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderPresenter get() {
    // Member injection runs after the constructor, so injected fields are not yet available inside
    // the presenter's constructor.
    return MembersInjectors.injectMembers(membersInjector, new OrderPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector, Provider<TakeCarContract.Model> modelProvider, Provider<TakeCarContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
    return new OrderPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
