/*
 * Dagger factory that builds EnergyPresenter for the Bamboo contract from one members injector and
 * five providers. Nothing is cached, so every get() call pulls new provider values and returns a
 * separate presenter; create() is the static way to build the factory.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.BambooContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a fresh EnergyPresenter from the current provider values, then passes it with
 * membersInjector to MembersInjectors.injectMembers before returning it.
 */
public final class BambooPresenter_Factory implements Factory<EnergyPresenter> {
  /**
   * Runs after construction, so any fields or methods EnergyPresenter marks for injection are
   * filled only once its constructor has finished.
   */
  private final dagger.MembersInjector<EnergyPresenter> membersInjector;

  private final Provider<BambooContract.Model> modelProvider;

  private final Provider<BambooContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Its value is passed fourth to the EnergyPresenter constructor, after the error handler and
   * before the Application.
   */
  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public BambooPresenter_Factory(dagger.MembersInjector<EnergyPresenter> membersInjector,
                                 Provider<BambooContract.Model> modelProvider, Provider<BambooContract.View2> viewProvider,
                                 Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider,
                                 Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnergyPresenter get() {
    // Argument order must match EnergyPresenter's constructor: model, view, error handler, c_2,
    // then Application. CarControlPresenter_Factory uses a different order and puts the
    // Application before c_2.
    return MembersInjectors.injectMembers(
        membersInjector,
        new EnergyPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Calls the constructor with the same arguments in the same order, so both ways of building the
   * factory behave the same.
   */
  public static Factory<EnergyPresenter> create(dagger.MembersInjector<EnergyPresenter> membersInjector,
                                                Provider<BambooContract.Model> modelProvider, Provider<BambooContract.View2> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider,
                                                Provider<Application> applicationProvider) {
    return new BambooPresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
