/*
 * Dagger factory for CouponModel that pairs a provider for the f_2 constructor argument with a
 * members injector and creates a new instance per get().
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
  private final MembersInjector<CouponModel> couponModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public CouponModel_Factory(
      MembersInjector<CouponModel> couponModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.couponModelMembersInjector = couponModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponModel get() {
    // The model is built from a fresh provider value, run through the injector and then returned;
    // no instance is reused across calls.
    return MembersInjectors.injectMembers(
        couponModelMembersInjector, new CouponModel(repositoryManagerProvider.get()));
  }

  public static Factory<CouponModel> create(
      MembersInjector<CouponModel> couponModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new CouponModel_Factory(couponModelMembersInjector, repositoryManagerProvider);
  }
}
