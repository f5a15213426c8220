/*
 * Supplies the only field-injected dependency of EnergyRankPresenter, its RxErrorHandler, after
 * the presenter has been constructed. create returns an injector holding the provider, and
 * injectMembers reads from that provider each time it is called.
 */
package com.pridatra.usecar.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnergyRankInjector implements MembersInjector<EnergyRankPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EnergyRankInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(EnergyRankPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // EnergyRankPresenter hands this handler to its request subscriber, so it must be set before
    // loadEnergyRanking runs.
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static MembersInjector<EnergyRankPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EnergyRankInjector(errorHandlerProvider);
  }

  public static void injectErrorHandler(
      EnergyRankPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }
}
