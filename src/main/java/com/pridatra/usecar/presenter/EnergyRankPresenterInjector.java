/*
 * Creates EnergyRankPresenter objects for dependency injection. get builds a new presenter from
 * the current model and view, then runs membersInjector so the injected fields are set before
 * anyone receives it. create is the static entry point that binds the three collaborators.
 */
package com.pridatra.usecar.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pridatra.usecar.contract.EnergyRankingContract;

public final class EnergyRankPresenterInjector implements Factory<EnergyRankPresenter> {
  private final MembersInjector<EnergyRankPresenter> membersInjector;

  private final Provider<EnergyRankingContract.Model> modelProvider;

  private final Provider<EnergyRankingContract.View2> viewProvider;

  public EnergyRankPresenterInjector(
      MembersInjector<EnergyRankPresenter> membersInjector,
      Provider<EnergyRankingContract.Model> modelProvider,
      Provider<EnergyRankingContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EnergyRankPresenter get() {
    // Each call yields a fresh presenter: constructor arguments are resolved first, field
    // injection happens second, and the injected instance itself is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new EnergyRankPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<EnergyRankPresenter> create(
      MembersInjector<EnergyRankPresenter> membersInjector,
      Provider<EnergyRankingContract.Model> modelProvider,
      Provider<EnergyRankingContract.View2> viewProvider) {
    return new EnergyRankPresenterInjector(membersInjector, modelProvider, viewProvider);
  }
}
