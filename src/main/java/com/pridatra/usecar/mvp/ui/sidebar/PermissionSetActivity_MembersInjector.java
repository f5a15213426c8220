package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.SearchPositionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PermissionSetActivity. Its presenter type is
 * SearchPositionPresenter, not a permission presenter.
 */
public final class PermissionSetActivity_MembersInjector
    implements MembersInjector<PermissionSetActivity> {
  private final Provider<SearchPositionPresenter> presenterProvider;

  public PermissionSetActivity_MembersInjector(
      Provider<SearchPositionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PermissionSetActivity>
      create(Provider<SearchPositionPresenter> presenterProvider) {
    return new PermissionSetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PermissionSetActivity instance) {
    // A null instance fails here, so c_2.a never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over as is.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
