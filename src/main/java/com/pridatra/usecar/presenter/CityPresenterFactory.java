/*
 * Builds CityPresenter instances in two steps. get() first constructs the presenter from the model
 * and view providers, then runs the supplied MembersInjector on it to fill its @Inject fields.
 * create is a static shortcut for the constructor, with the same parameter order.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.CityContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPresenterFactory implements Factory<CityPresenter>{
  private final MembersInjector<CityPresenter> membersInjector;

  private final Provider<CityContract.Model> modelProvider;

  private final Provider<CityContract.View2> viewProvider;

  public CityPresenterFactory(
      MembersInjector<CityPresenter> membersInjector,
      Provider<CityContract.Model> modelProvider,
      Provider<CityContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CityPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object. The caller therefore receives a presenter whose fields are already set, and each
    // get() call builds a fresh instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CityPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<CityPresenter> create(
      MembersInjector<CityPresenter> membersInjector,
      Provider<CityContract.Model> modelProvider,
      Provider<CityContract.View2> viewProvider) {
    return new CityPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
