package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter2.CertificationPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ProveFailedActivity. It binds the CertificationPresenter2 provider.
 */
public final class ProveFailedActivity_MembersInjector implements MembersInjector<ProveFailedActivity> {
  private final Provider<CertificationPresenter2> presenterProvider;

  public ProveFailedActivity_MembersInjector(
      Provider<CertificationPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProveFailedActivity> create(
      Provider<CertificationPresenter2> presenterProvider) {
    return new ProveFailedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProveFailedActivity instance) {
    // A null instance throws before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider goes on unresolved.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
