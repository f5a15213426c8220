/*
 * Dagger factory for TravelTicketSendModel: get() constructs a model with
 * repositoryManagerProvider's current value and then passes it through the members injector, so
 * mGson and mApplication are set before it is returned. Nothing is cached, and each get() call
 * creates a new object.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelTicketSendModel_Factory implements Factory<TravelTicketSendModel> {
  private final MembersInjector<TravelTicketSendModel> travelTicketSendModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public TravelTicketSendModel_Factory(
      MembersInjector<TravelTicketSendModel> travelTicketSendModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.travelTicketSendModelMembersInjector = travelTicketSendModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TravelTicketSendModel get() {
    // Injection must follow construction, because it writes fields on an existing object;
    // injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        travelTicketSendModelMembersInjector,
        new TravelTicketSendModel(repositoryManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor; neither argument is checked.
   */
  public static Factory<TravelTicketSendModel> create(
      MembersInjector<TravelTicketSendModel> travelTicketSendModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new TravelTicketSendModel_Factory(
        travelTicketSendModelMembersInjector, repositoryManagerProvider);
  }
}
