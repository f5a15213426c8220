/*
 * Supplies OrderDetailsModel instances to Dagger. get() pulls an f_2 from
 * repositoryManagerProvider, uses it to construct the model, and then has
 * orderDetailsModelMembersInjector inject into the new object. The static create method forwards
 * its two arguments to the constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsModel_Factory implements Factory<OrderDetailsModel> {
  private final MembersInjector<OrderDetailsModel> orderDetailsModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public OrderDetailsModel_Factory(
      MembersInjector<OrderDetailsModel> orderDetailsModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.orderDetailsModelMembersInjector = orderDetailsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderDetailsModel get() {
    // The provider is consulted once per call, and each call yields a new model. Injection runs
    // after the constructor finishes.
    return MembersInjectors.injectMembers(
        orderDetailsModelMembersInjector, new OrderDetailsModel(repositoryManagerProvider.get()));
  }

  public static Factory<OrderDetailsModel> create(
      MembersInjector<OrderDetailsModel> orderDetailsModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new OrderDetailsModel_Factory(orderDetailsModelMembersInjector, repositoryManagerProvider);
  }
}
