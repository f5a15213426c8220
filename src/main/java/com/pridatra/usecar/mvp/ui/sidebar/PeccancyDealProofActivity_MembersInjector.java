/*
 * Fills a PeccancyDealProofActivity's presenter slot through the shared base injector. An
 * InfringeDealPresenter provider is stored once by create or the constructor, and every
 * injectMembers call null-checks the activity before forwarding both to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.InfringeDealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PeccancyDealProofActivity. It binds a InfringeDealPresenter provider.
 */
public final class PeccancyDealProofActivity_MembersInjector implements MembersInjector<PeccancyDealProofActivity> {
  /**
   * Set only in the constructor and shared by all injections.
   */
  private final Provider<InfringeDealPresenter> presenterProvider;

  public PeccancyDealProofActivity_MembersInjector(Provider<InfringeDealPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds.
   */
  public static MembersInjector<PeccancyDealProofActivity> create(Provider<InfringeDealPresenter> presenterProvider) {
    return new PeccancyDealProofActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeccancyDealProofActivity instance) {
    // Null activities are rejected with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is passed; this class never resolves it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
