/*
 * Dagger factory for LoginPresenter. Each get() builds a new presenter from a freshly provided
 * Model and View2 and then runs the members injector to fill its @Inject fields. create is a
 * static alias for the constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final dagger.MembersInjector<LoginPresenter> membersInjector;
  private final Provider<LoginContract.Model> modelProvider;
  private final Provider<LoginContract.View2> viewProvider;

  public LoginPresenterFactory(dagger.MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static Factory<LoginPresenter> create(dagger.MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider) {
     return new LoginPresenterFactory(membersInjector, modelProvider, viewProvider);
  }

  @Override
  public LoginPresenter get() {
    // Fields are injected only after the constructor returns, so the LoginPresenter constructor
    // cannot rely on errorHandler, application or appManager.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(modelProvider.get(), viewProvider.get()));
  }
}
