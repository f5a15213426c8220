/*
 * Routes injection of a PeccancyUploadProofActivity through the shared base-activity injector. An
 * InfringeUploadPresenter provider is captured once by create or the constructor, and each
 * injectMembers call rejects a null activity before forwarding the activity with that provider.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.InfringeUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PeccancyUploadProofActivity. It binds a InfringeUploadPresenter provider.
 */
public final class PeccancyUploadProofActivity_MembersInjector implements MembersInjector<PeccancyUploadProofActivity> {
  /**
   * Final and set only in the constructor, so all injections share one provider.
   */
  private final Provider<InfringeUploadPresenter> presenterProvider;

  public PeccancyUploadProofActivity_MembersInjector(Provider<InfringeUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the same injector the constructor does, returned as the interface type.
   */
  public static MembersInjector<PeccancyUploadProofActivity> create(Provider<InfringeUploadPresenter> presenterProvider) {
    return new PeccancyUploadProofActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeccancyUploadProofActivity instance) {
    // A null activity throws NullPointerException here, so delegation never sees null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed; this class never calls get().
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
