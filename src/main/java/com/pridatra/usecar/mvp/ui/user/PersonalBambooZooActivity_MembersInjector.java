/*
 * Injects a FriendEnergyPresenter into PersonalBambooZooActivity for Dagger. create builds an
 * injector around the provider, and injectMembers rejects a null activity with
 * NullPointerException before handing the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.user;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.FriendEnergyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalBambooZooActivity_MembersInjector implements MembersInjector<PersonalBambooZooActivity> {
  private final Provider<FriendEnergyPresenter> presenterProvider;

  public PersonalBambooZooActivity_MembersInjector(
      Provider<FriendEnergyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalBambooZooActivity> create(
      Provider<FriendEnergyPresenter> presenterProvider) {
    return new PersonalBambooZooActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalBambooZooActivity instance) {
    // This check runs first, so a null activity fails here with a clear message instead of inside
    // injectMPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
