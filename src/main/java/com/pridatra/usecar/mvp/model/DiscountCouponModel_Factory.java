/*
 * Supplies DiscountCouponModel objects for Dagger. get() reads the repository manager provider,
 * builds a new model and lets the members injector run on it before returning it. Each call
 * creates a separate instance.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscountCouponModel_Factory implements Factory<DiscountCouponModel> {
  private final MembersInjector<DiscountCouponModel> discountCouponModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public DiscountCouponModel_Factory(
      MembersInjector<DiscountCouponModel> discountCouponModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.discountCouponModelMembersInjector = discountCouponModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DiscountCouponModel get() {
    return MembersInjectors.injectMembers(
        discountCouponModelMembersInjector, new DiscountCouponModel(repositoryManagerProvider.get()));
  }

  /**
   * Only stores the injector and the provider for later get() calls. No model is built here.
   */
  public static Factory<DiscountCouponModel> create(
      MembersInjector<DiscountCouponModel> discountCouponModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new DiscountCouponModel_Factory(
        discountCouponModelMembersInjector, repositoryManagerProvider);
  }
}
