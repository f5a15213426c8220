/*
 * Dagger members injector for WaitFetchCarFragment. It keeps the Provider<OrderPresenter> passed
 * to create or to the constructor. On injectMembers it throws NullPointerException for a null
 * fragment, and otherwise passes the fragment and the provider to e_2.a.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitFetchCarFragmentMembersInjector implements MembersInjector<WaitFetchCarFragment> {
  private final Provider<OrderPresenter> warrantyProvider;

  public WaitFetchCarFragmentMembersInjector(Provider<OrderPresenter> warrantyProvider) {
    this.warrantyProvider = warrantyProvider;
  }

  public static MembersInjector<WaitFetchCarFragment> create(Provider<OrderPresenter> warrantyProvider) {
    return new WaitFetchCarFragmentMembersInjector(warrantyProvider);
  }

  @Override
  public void injectMembers(WaitFetchCarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    e_2.a(instance, warrantyProvider);
  }
}
