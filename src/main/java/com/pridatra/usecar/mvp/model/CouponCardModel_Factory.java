/*
 * Dagger factory for CouponCardModel that stores a provider of the f_2 constructor argument and a
 * members injector, and builds a new injected instance on each get().
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCardModel_Factory implements Factory<CouponCardModel> {
  private final MembersInjector<CouponCardModel> couponCardModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public CouponCardModel_Factory(
      MembersInjector<CouponCardModel> couponCardModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.couponCardModelMembersInjector = couponCardModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponCardModel get() {
    // Construction comes before injection, and the injected object itself is returned; nothing is
    // cached, so two calls give two models.
    return MembersInjectors.injectMembers(
        couponCardModelMembersInjector, new CouponCardModel(repositoryManagerProvider.get()));
  }

  public static Factory<CouponCardModel> create(
      MembersInjector<CouponCardModel> couponCardModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new CouponCardModel_Factory(couponCardModelMembersInjector, repositoryManagerProvider);
  }
}
