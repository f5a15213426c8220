/*
 * Creates TicketDetailListModel for Dagger in two steps per get. The first is constructor
 * injection with a value from repositoryManagerProvider, and the second is field injection through
 * ticketDetailListModelMembersInjector. The injected object is returned and nothing is kept, so
 * repeated get calls give separate models.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketDetailListModel_Factory
    implements Factory<TicketDetailListModel> {
  private final MembersInjector<TicketDetailListModel> ticketDetailListModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public TicketDetailListModel_Factory(
      MembersInjector<TicketDetailListModel> ticketDetailListModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.ticketDetailListModelMembersInjector = ticketDetailListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TicketDetailListModel get() {
    return MembersInjectors.injectMembers(
        ticketDetailListModelMembersInjector,
        new TicketDetailListModel(repositoryManagerProvider.get()));
  }

  /**
   * Static factory method taking the same arguments as the constructor.
   */
  public static Factory<TicketDetailListModel> create(
      MembersInjector<TicketDetailListModel> ticketDetailListModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new TicketDetailListModel_Factory(
        ticketDetailListModelMembersInjector, repositoryManagerProvider);
  }
}
