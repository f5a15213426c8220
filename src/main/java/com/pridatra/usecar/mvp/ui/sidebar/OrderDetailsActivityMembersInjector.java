/*
 * Wires an OrderDetailsActivity's presenter through the base-activity injector. An
 * OrderDetailPresenter provider is kept from create or the constructor, and each injectMembers
 * call rejects a null activity and then forwards the activity and that provider.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for OrderDetailsActivity. It binds a OrderDetailPresenter provider.
 */
public final class OrderDetailsActivityMembersInjector
    implements MembersInjector<OrderDetailsActivity> {
  /**
   * Assigned once; every injection reuses this same provider.
   */
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailsActivityMembersInjector(
      Provider<OrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor but typed as the MembersInjector interface.
   */
  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // Null input stops here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not an instance taken from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
