/*
 * Builds SearchPositionPresenter objects in two steps. It constructs each one from
 * PositionSearchContract model and view providers, then applies a
 * MembersInjector<SearchPositionPresenter> such as ActivityFieldsInjectorFactoryV2, which sets its
 * errorHandler field. Each get() yields a new presenter whose injected field is filled before it
 * is returned.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.PositionSearchContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPresenterFactory implements Factory<SearchPositionPresenter>{
  private final MembersInjector<SearchPositionPresenter> membersInjector;

  private final Provider<PositionSearchContract.Model> modelProvider;

  private final Provider<PositionSearchContract.View2> viewProvider;

  public FragmentPresenterFactory(
      MembersInjector<SearchPositionPresenter> membersInjector,
      Provider<PositionSearchContract.Model> modelProvider,
      Provider<PositionSearchContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchPositionPresenter get() {
    // injectMembers returns the same object it was given, once the injector has run, so this
    // expression is both the build step and the return value.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchPositionPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<SearchPositionPresenter> create(
      MembersInjector<SearchPositionPresenter> membersInjector,
      Provider<PositionSearchContract.Model> modelProvider,
      Provider<PositionSearchContract.View2> viewProvider) {
    return new FragmentPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
