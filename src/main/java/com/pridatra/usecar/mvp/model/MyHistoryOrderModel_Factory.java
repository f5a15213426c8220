/*
 * Builds MyHistoryOrderModel instances for Dagger. get() pulls an f_2 from
 * repositoryManagerProvider, passes it to the model's constructor, and then runs
 * myHistoryOrderModelMembersInjector on the result. The static create method only forwards both
 * arguments to the constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHistoryOrderModel_Factory implements Factory<MyHistoryOrderModel> {
  private final MembersInjector<MyHistoryOrderModel> myHistoryOrderModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public MyHistoryOrderModel_Factory(
      MembersInjector<MyHistoryOrderModel> myHistoryOrderModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.myHistoryOrderModelMembersInjector = myHistoryOrderModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyHistoryOrderModel get() {
    // Each call constructs a fresh MyHistoryOrderModel, and injection happens after construction.
    // injectMembers hands back the same instance, which get() returns.
    return MembersInjectors.injectMembers(
        myHistoryOrderModelMembersInjector,
        new MyHistoryOrderModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyHistoryOrderModel> create(
      MembersInjector<MyHistoryOrderModel> myHistoryOrderModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new MyHistoryOrderModel_Factory(
        myHistoryOrderModelMembersInjector, repositoryManagerProvider);
  }
}
