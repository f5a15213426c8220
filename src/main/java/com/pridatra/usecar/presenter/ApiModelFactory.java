/*
 * Builds AccountFlowPresenter instances for Dagger. get() reads one value from each of the five
 * providers and passes them to the presenter's constructor in a fixed order. It then runs the
 * members injector over the new object before returning it. The static create method wraps the
 * constructor and takes the same arguments in the same order.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.AccountFlowContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class ApiModelFactory implements Factory<AccountFlowPresenter> {
  private final MembersInjector<AccountFlowPresenter> membersInjector;

  /**
   * friendProvider supplies the Model and is passed as the first constructor argument.
   * modelProvider supplies View2 and is passed second.
   */
  private final Provider<AccountFlowContract.Model> friendProvider;

  private final Provider<AccountFlowContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ApiModelFactory(
      MembersInjector<AccountFlowPresenter> membersInjector,
      Provider<AccountFlowContract.Model> friendProvider,
      Provider<AccountFlowContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.friendProvider = friendProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountFlowPresenter get() {
    // Constructor injection comes first and member injection second, so any @Inject fields on the
    // presenter are set only after its constructor has run. Each call reads every provider once
    // and builds a new presenter object.
    return MembersInjectors.injectMembers(membersInjector, new AccountFlowPresenter(friendProvider.get(), modelProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }

  public static Factory<AccountFlowPresenter> create(
      MembersInjector<AccountFlowPresenter> membersInjector,
      Provider<AccountFlowContract.Model> friendProvider,
      Provider<AccountFlowContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<c_2> appManagerProvider,
      Provider<Application> applicationProvider) {
    // A plain wrapper around the constructor that keeps the parameter order unchanged.
    return new ApiModelFactory(membersInjector, friendProvider, modelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
