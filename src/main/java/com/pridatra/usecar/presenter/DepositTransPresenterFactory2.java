/*
 * Dagger Factory for DepositTransPresenter that builds it from the model and view providers only.
 * The presenter's error handler, application and c_2 value are @Inject fields, so they are filled
 * afterwards by the members injector that get() runs on each new instance before returning it.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.DepositTransDetailContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositTransPresenterFactory2 implements Factory<DepositTransPresenter> {
  private final dagger.MembersInjector<DepositTransPresenter> membersInjector;

  private final Provider<DepositTransDetailContract.Model> modelProvider;

  private final Provider<DepositTransDetailContract.View2> viewProvider;

  public DepositTransPresenterFactory2(
      dagger.MembersInjector<DepositTransPresenter> membersInjector,
      Provider<DepositTransDetailContract.Model> modelProvider,
      Provider<DepositTransDetailContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static Factory<DepositTransPresenter> create(
      dagger.MembersInjector<DepositTransPresenter> membersInjector,
      Provider<DepositTransDetailContract.Model> modelProvider,
      Provider<DepositTransDetailContract.View2> viewProvider) {
    return new DepositTransPresenterFactory2(membersInjector, modelProvider, viewProvider);
  }

  @Override
  public DepositTransPresenter get() {
    // Construct first, then inject members; each call returns a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new DepositTransPresenter(modelProvider.get(), viewProvider.get()));
  }
}
