package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter2.IdCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ProveActivity. It binds an IdCardPresenter provider.
 */
public final class ProveActivity_MembersInjector implements MembersInjector<ProveActivity> {
  private final Provider<IdCardPresenter> presenterProvider;

  public ProveActivity_MembersInjector(Provider<IdCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProveActivity> create(Provider<IdCardPresenter> presenterProvider) {
    return new ProveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProveActivity instance) {
    // A null instance throws here instead of reaching c_2.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is forwarded without resolving it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
