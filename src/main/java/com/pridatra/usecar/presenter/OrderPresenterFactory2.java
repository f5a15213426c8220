/*
 * Builds OrderPresenter3 objects. It constructs each one from CancelOrderContract model and view
 * providers, then runs the MembersInjector to fill the presenter's error handler, Application and
 * c_2 fields. Because injection follows construction, those fields are null inside
 * OrderPresenter3's constructor but set by the time get() returns.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.CancelOrderContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenterFactory2 implements Factory<OrderPresenter3>{
  private final MembersInjector<OrderPresenter3> membersInjector;

  private final Provider<CancelOrderContract.Model> modelProvider;

  private final Provider<CancelOrderContract.View2> viewProvider;

  public OrderPresenterFactory2(
      MembersInjector<OrderPresenter3> membersInjector,
      Provider<CancelOrderContract.Model> modelProvider,
      Provider<CancelOrderContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderPresenter3 get() {
    // The providers are read at each get(), and the injected fields are filled on the same new
    // object that is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderPresenter3(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderPresenter3> create(
      MembersInjector<OrderPresenter3> membersInjector,
      Provider<CancelOrderContract.Model> modelProvider,
      Provider<CancelOrderContract.View2> viewProvider) {
    return new OrderPresenterFactory2(membersInjector, modelProvider, viewProvider);
  }
}
