/*
 * Supplies BambooZooFragment with a VipAccountPresenter during Dagger injection. create wraps the
 * provider in a new injector, and injectMembers throws NullPointerException on a null fragment
 * before passing the fragment and the provider to e_2.a.
 */
package com.pridatra.usecar.mvp.ui.user;

import com.jess.arms.base.e_2;

import dagger.MembersInjector;

import com.pridatra.usecar.presenter.VipAccountPresenter;

import javax.inject.Provider;

public final class BambooZooFragment_MembersInjector implements MembersInjector<BambooZooFragment> {
  private final Provider<VipAccountPresenter> presenterProvider;

  public BambooZooFragment_MembersInjector(
      Provider<VipAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BambooZooFragment> create(
      Provider<VipAccountPresenter> presenterProvider) {
    return new BambooZooFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BambooZooFragment instance) {
    // This check runs first, so a null target fails here with a clear message instead of inside
    // e_2.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    e_2.a(instance, presenterProvider);
  }
}
