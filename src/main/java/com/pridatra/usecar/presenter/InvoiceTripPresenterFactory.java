/*
 * Builds InvoiceTripPresenter instances for Dagger. Each get call constructs the presenter from
 * fresh model and view provider values, then hands it to the members injector so its injected
 * fields are filled. The static create wraps the same three dependencies in a new factory.
 */
package com.pridatra.usecar.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.pridatra.usecar.contract.InvoiceTripContract;

public final class InvoiceTripPresenterFactory implements Factory<InvoiceTripPresenter> {
  private final MembersInjector<InvoiceTripPresenter> membersInjector;

  private final Provider<InvoiceTripContract.Model> modelProvider;

  private final Provider<InvoiceTripContract.View2> viewProvider;

  public InvoiceTripPresenterFactory(
      MembersInjector<InvoiceTripPresenter> membersInjector,
      Provider<InvoiceTripContract.Model> modelProvider,
      Provider<InvoiceTripContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InvoiceTripPresenter get() {
    // The presenter is constructed first and field-injected second. Any field set by the members
    // injector is therefore still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new InvoiceTripPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<InvoiceTripPresenter> create(
      MembersInjector<InvoiceTripPresenter> membersInjector,
      Provider<InvoiceTripContract.Model> modelProvider,
      Provider<InvoiceTripContract.View2> viewProvider) {
    return new InvoiceTripPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
