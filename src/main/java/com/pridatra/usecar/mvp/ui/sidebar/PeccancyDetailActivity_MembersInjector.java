/*
 * Supplies a PeccancyDetailActivity's presenter by forwarding the activity and a stored
 * InfringeDetailPresenter provider to the base-activity injector. The provider is captured once
 * through create or the constructor, and null activities are refused before delegation.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.InfringeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PeccancyDetailActivity. It binds a InfringeDetailPresenter provider.
 */
public final class PeccancyDetailActivity_MembersInjector implements MembersInjector<PeccancyDetailActivity> {
  /**
   * Final; the same provider serves every injectMembers call.
   */
  private final Provider<InfringeDetailPresenter> presenterProvider;

  public PeccancyDetailActivity_MembersInjector(Provider<InfringeDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Gives the same result as the constructor, typed as the interface.
   */
  public static MembersInjector<PeccancyDetailActivity> create(Provider<InfringeDetailPresenter> presenterProvider) {
    return new PeccancyDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeccancyDetailActivity instance) {
    // A null activity ends here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider object is forwarded; no get() call happens here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
