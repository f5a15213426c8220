/*
 * Dagger factory that builds ManagedPresenter for PlaceholderContract. On each get() it reads
 * every provider, constructs the presenter and runs member injection on it before returning it.
 * Nothing is cached, so each call gives a new presenter, and create() is the static entry that
 * wires in the injector and providers.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.PlaceholderContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarControlPresenter_Factory implements Factory<ManagedPresenter> {
  /**
   * Applied only after the constructor returns, so fields filled by member injection are still
   * unset while ManagedPresenter's constructor runs.
   */
  private final dagger.MembersInjector<ManagedPresenter> membersInjector;

  private final Provider<PlaceholderContract.Model> modelProvider;

  private final Provider<PlaceholderContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Listed before appManagerProvider because ManagedPresenter's constructor takes the Application
   * fourth and c_2 fifth, the reverse of the order in the Bamboo factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  public CarControlPresenter_Factory(dagger.MembersInjector<ManagedPresenter> membersInjector,
                                     Provider<PlaceholderContract.Model> modelProvider, Provider<PlaceholderContract.View2> viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                     Provider<c_2> appManagerProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ManagedPresenter get() {
    // Each provider is read once per call, in the constructor's parameter order. Swapping the last
    // two arguments here would not match ManagedPresenter's signature.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ManagedPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order.
   */
  public static Factory<ManagedPresenter> create(dagger.MembersInjector<ManagedPresenter> membersInjector,
                                                 Provider<PlaceholderContract.Model> modelProvider, Provider<PlaceholderContract.View2> viewProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                                 Provider<c_2> appManagerProvider) {
    return new CarControlPresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
