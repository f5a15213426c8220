/*
 * Passes a NearbyPeopleActivity and a stored NearbyUsersPresenter provider to the base-activity
 * injector. The provider is captured once by create or the constructor, and every injectMembers
 * call null-checks the activity before delegating.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.NearbyUsersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NearbyPeopleActivity. It binds a NearbyUsersPresenter provider.
 */
public final class NearbyPeopleActivity_MembersInjector implements MembersInjector<NearbyPeopleActivity> {
  /**
   * Set only in the constructor and reused for each injection.
   */
  private final Provider<NearbyUsersPresenter> presenterProvider;

  public NearbyPeopleActivity_MembersInjector(Provider<NearbyUsersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector exactly as the constructor would.
   */
  public static MembersInjector<NearbyPeopleActivity> create(Provider<NearbyUsersPresenter> presenterProvider) {
    return new NearbyPeopleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearbyPeopleActivity instance) {
    // Fails fast on null so the base injector is never given a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No get() call happens here; the provider object itself is passed.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
