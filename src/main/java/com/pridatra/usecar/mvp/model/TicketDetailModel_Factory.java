/*
 * Hands Dagger a TicketDetailModel on each get. It constructs the model with the current
 * repositoryManagerProvider value, applies ticketDetailModelMembersInjector to it, and returns the
 * same object. Nothing is stored between calls, so each get gives a separate model, and the static
 * create method only calls the constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketDetailModel_Factory implements Factory<TicketDetailModel> {
  private final MembersInjector<TicketDetailModel> ticketDetailModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public TicketDetailModel_Factory(
      MembersInjector<TicketDetailModel> ticketDetailModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.ticketDetailModelMembersInjector = ticketDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TicketDetailModel get() {
    // If the provider or the injector throws, the exception propagates and no model is returned.
    return MembersInjectors.injectMembers(
        ticketDetailModelMembersInjector, new TicketDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<TicketDetailModel> create(
      MembersInjector<TicketDetailModel> ticketDetailModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new TicketDetailModel_Factory(ticketDetailModelMembersInjector, repositoryManagerProvider);
  }
}
