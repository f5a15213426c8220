/*
 * Dagger factory for TravelTicketModel that builds a new model from repositoryManagerProvider on
 * each get() call, then runs the members injector so that its @Inject fields are set before the
 * caller receives it.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelTicketModel_Factory implements Factory<TravelTicketModel> {
  private final MembersInjector<TravelTicketModel> travelTicketModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public TravelTicketModel_Factory(
      MembersInjector<TravelTicketModel> travelTicketModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.travelTicketModelMembersInjector = travelTicketModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TravelTicketModel get() {
    // The constructor has to run before member injection, since fields can only be set on an
    // existing object; the injector returns the same instance.
    return MembersInjectors.injectMembers(
        travelTicketModelMembersInjector, new TravelTicketModel(repositoryManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor; the arguments are kept unchecked.
   */
  public static Factory<TravelTicketModel> create(
      MembersInjector<TravelTicketModel> travelTicketModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new TravelTicketModel_Factory(travelTicketModelMembersInjector, repositoryManagerProvider);
  }
}
