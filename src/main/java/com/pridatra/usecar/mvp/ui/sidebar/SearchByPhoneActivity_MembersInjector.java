package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.FriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SearchByPhoneActivity. It binds a FriendPresenter provider.
 */
public final class SearchByPhoneActivity_MembersInjector
    implements MembersInjector<SearchByPhoneActivity> {
  private final Provider<FriendPresenter> presenterProvider;

  public SearchByPhoneActivity_MembersInjector(
      Provider<FriendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchByPhoneActivity> create(
      Provider<FriendPresenter> presenterProvider) {
    return new SearchByPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchByPhoneActivity instance) {
    // A null instance throws before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed through as is.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
