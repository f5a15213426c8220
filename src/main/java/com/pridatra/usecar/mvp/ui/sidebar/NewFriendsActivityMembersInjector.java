/*
 * Injects a NewFriendsActivity by null-checking it and then forwarding it, together with a
 * FriendsPresenter provider stored at construction, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.FriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NewFriendsActivity. It binds a FriendsPresenter provider.
 */
public final class NewFriendsActivityMembersInjector implements MembersInjector<NewFriendsActivity> {
  /**
   * Final field shared by every injection this instance performs.
   */
  private final Provider<FriendsPresenter> presenterProvider;

  public NewFriendsActivityMembersInjector(Provider<FriendsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory giving the same result as the constructor.
   */
  public static MembersInjector<NewFriendsActivity> create(Provider<FriendsPresenter> presenterProvider) {
    return new NewFriendsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewFriendsActivity instance) {
    // A null activity throws NullPointerException instead of being delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed on unresolved.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
