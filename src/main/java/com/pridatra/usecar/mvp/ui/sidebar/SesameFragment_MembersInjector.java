package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter2.AlipayAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SesameFragment. It is a fragment, so it goes through e_2.
 */
public final class SesameFragment_MembersInjector implements MembersInjector<SesameFragment> {
  private final Provider<AlipayAuthPresenter> presenterProvider;

  public SesameFragment_MembersInjector(Provider<AlipayAuthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SesameFragment> create(Provider<AlipayAuthPresenter> presenterProvider) {
    return new SesameFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SesameFragment instance) {
    // A null fragment throws before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on, not resolved.
    e_2.a(instance, presenterProvider);
  }
}
