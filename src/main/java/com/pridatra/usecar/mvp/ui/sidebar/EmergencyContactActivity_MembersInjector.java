/*
 * Fills an EmergencyContactActivity with a LoginPresenter2 source: the provider stored when this
 * object is built is handed, with the activity, to BaseActivity_MembersInjector.injectMPresenter
 * on every injectMembers call.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.LoginPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for EmergencyContactActivity. It binds a LoginPresenter2 provider.
 */
public final class EmergencyContactActivity_MembersInjector implements MembersInjector<EmergencyContactActivity> {
  private final Provider<LoginPresenter2> presenterProvider;

  public EmergencyContactActivity_MembersInjector(Provider<LoginPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the provider is stored as given.
   */
  public static MembersInjector<EmergencyContactActivity> create(Provider<LoginPresenter2> presenterProvider) {
    return new EmergencyContactActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmergencyContactActivity instance) {
    // Null is rejected with a NullPointerException before anything is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
