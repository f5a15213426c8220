/*
 * Dagger factory for TicketDetailViewModel. get builds the model from repositoryManagerProvider's
 * current value, runs ticketDetailViewModelMembersInjector over it and returns the injected
 * instance. create is a static wrapper around the constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketDetailViewModel_Factory
    implements Factory<TicketDetailViewModel> {
  private final MembersInjector<TicketDetailViewModel> ticketDetailViewModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public TicketDetailViewModel_Factory(
      MembersInjector<TicketDetailViewModel> ticketDetailViewModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.ticketDetailViewModelMembersInjector = ticketDetailViewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TicketDetailViewModel get() {
    // Each call makes a fresh model and nothing is cached, so any scoping has to come from
    // whatever holds this factory. The provider is read here on every call, not when the factory
    // is built.
    return MembersInjectors.injectMembers(
        ticketDetailViewModelMembersInjector,
        new TicketDetailViewModel(repositoryManagerProvider.get()));
  }

  public static Factory<TicketDetailViewModel> create(
      MembersInjector<TicketDetailViewModel> ticketDetailViewModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new TicketDetailViewModel_Factory(
        ticketDetailViewModelMembersInjector, repositoryManagerProvider);
  }
}
