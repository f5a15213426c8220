/*
 * Dagger members injector for WarrantyFragment. It keeps the Provider<OrderPresenter2> passed to
 * create or to the constructor. On injectMembers it throws NullPointerException for a null
 * fragment, and otherwise passes the fragment and the provider to e_2.a.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter.OrderPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarrantyFragmentMembersInjector implements MembersInjector<WarrantyFragment> {
  private final Provider<OrderPresenter2> presenterProvider;

  public WarrantyFragmentMembersInjector(Provider<OrderPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WarrantyFragment> create(Provider<OrderPresenter2> presenterProvider) {
    return new WarrantyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WarrantyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    e_2.a(instance, presenterProvider);
  }
}
