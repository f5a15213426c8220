/*
 * Builds PayPresenter2 instances for Dagger. get constructs a presenter from five Provider values
 * and then passes it to the stored MembersInjector for field injection. create is a static
 * shortcut for the constructor. Every call to get queries each Provider again and returns a newly
 * built presenter; this class never reuses one.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.SelfPayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresenterInjectorFactory2 implements Factory<PayPresenter2> {
  /**
   * Applied to each presenter only after its constructor has finished, so constructor-supplied
   * values are in place before any injected fields are set.
   */
  private final MembersInjector<PayPresenter2> membersInjector;

  private final Provider<SelfPayContract.Model> repositoryProvider;

  private final Provider<SelfPayContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public PresenterInjectorFactory2(
      MembersInjector<PayPresenter2> membersInjector,
      Provider<SelfPayContract.Model> repositoryProvider,
      Provider<SelfPayContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<PayPresenter2> create(
      MembersInjector<PayPresenter2> membersInjector,
      Provider<SelfPayContract.Model> repositoryProvider,
      Provider<SelfPayContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new PresenterInjectorFactory2(
            membersInjector,
            repositoryProvider,
            rootViewProvider,
            errorHandlerProvider,
            appManagerProvider,
            applicationProvider);
  }

  @Override
  public PayPresenter2 get() {
    // MembersInjectors.injectMembers runs membersInjector on the new object and returns that same
    // object. The Provider values must follow the PayPresenter2 constructor order: model, view,
    // error handler, app manager, application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PayPresenter2(
            repositoryProvider.get(),
            rootViewProvider.get(),
            errorHandlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }
}
