/*
 * Creates PaymentSetModel instances for Dagger. get() constructs the model from an f_2 taken from
 * repositoryManagerProvider, then passes it to paymentSetModelMembersInjector, which is where
 * mGson and mApplication get set. The static create method wraps the same two arguments.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSetModel_Factory implements Factory<PaymentSetModel> {
  private final MembersInjector<PaymentSetModel> paymentSetModelMembersInjector;
  private final Provider<f_2> repositoryManagerProvider;

  public PaymentSetModel_Factory(
      MembersInjector<PaymentSetModel> paymentSetModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.paymentSetModelMembersInjector = paymentSetModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PaymentSetModel get() {
    // The injector runs only after the constructor has returned, so the injected fields are
    // non-null only from that point on. Each call builds a new model.
    return MembersInjectors.injectMembers(
        paymentSetModelMembersInjector, new PaymentSetModel(repositoryManagerProvider.get()));
  }

  public static Factory<PaymentSetModel> create(
      MembersInjector<PaymentSetModel> paymentSetModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new PaymentSetModel_Factory(paymentSetModelMembersInjector, repositoryManagerProvider);
  }
}
