package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter2.DepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PledgeMoneyFragment. As a fragment it goes through e_2 rather than
 * c_2.
 */
public final class PledgeMoneyFragment_MembersInjector
    implements MembersInjector<PledgeMoneyFragment> {
  private final Provider<DepositPresenter> presenterProvider;

  public PledgeMoneyFragment_MembersInjector(
      Provider<DepositPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PledgeMoneyFragment> create(
      Provider<DepositPresenter> presenterProvider) {
    return new PledgeMoneyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PledgeMoneyFragment instance) {
    // A null fragment throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on uncalled.
    e_2.a(instance, presenterProvider);
  }
}
