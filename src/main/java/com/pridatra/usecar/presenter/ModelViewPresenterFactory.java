/*
 * Dagger factory for EnergyLogPresenter. get() constructs a presenter from a freshly provided
 * Model and View2, passes it through the members injector, and returns the injected instance.
 * Every call produces a new presenter; create wraps the constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.EnergyLogContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModelViewPresenterFactory implements Factory<EnergyLogPresenter> {
  private final dagger.MembersInjector<EnergyLogPresenter> membersInjector;
  private final Provider<EnergyLogContract.Model> modelProvider;
  private final Provider<EnergyLogContract.View2> viewProvider;

  public ModelViewPresenterFactory(dagger.MembersInjector<EnergyLogPresenter> membersInjector, Provider<EnergyLogContract.Model> modelProvider, Provider<EnergyLogContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static Factory<EnergyLogPresenter> create(dagger.MembersInjector<EnergyLogPresenter> membersInjector, Provider<EnergyLogContract.Model> modelProvider, Provider<EnergyLogContract.View2> viewProvider) {
     return new ModelViewPresenterFactory(membersInjector, modelProvider, viewProvider);
  }

  @Override
  public EnergyLogPresenter get() {
    // The injector runs after construction. ErrorHandlerMembersInjector is one
    // MembersInjector<EnergyLogPresenter>, and it sets only errorHandler.
    return MembersInjectors.injectMembers(membersInjector, new EnergyLogPresenter(modelProvider.get(), viewProvider.get()));
  }
}
