/*
 * Dagger factory that builds a TicketHistoryModel in two steps: it constructs one with the value
 * from repositoryManagerProvider, then passes it to the members injector to fill its @Inject
 * fields before returning it. Each get() call creates a new instance and reads the provider again.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketHistoryModel_Factory implements Factory<TicketHistoryModel> {
  private final MembersInjector<TicketHistoryModel> ticketHistoryModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public TicketHistoryModel_Factory(
      MembersInjector<TicketHistoryModel> ticketHistoryModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.ticketHistoryModelMembersInjector = ticketHistoryModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TicketHistoryModel get() {
    // Construction has to come first because the fields can only be set on an existing object;
    // injectMembers hands back that same instance.
    return MembersInjectors.injectMembers(
        ticketHistoryModelMembersInjector, new TicketHistoryModel(repositoryManagerProvider.get()));
  }

  /**
   * Same as calling the constructor; both arguments are stored without any check.
   */
  public static Factory<TicketHistoryModel> create(
      MembersInjector<TicketHistoryModel> ticketHistoryModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new TicketHistoryModel_Factory(
        ticketHistoryModelMembersInjector, repositoryManagerProvider);
  }
}
