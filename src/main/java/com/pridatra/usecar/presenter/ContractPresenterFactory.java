/*
 * Builds InvoicePresenter2 objects. It constructs each one from the InvoiceDetailContract model
 * and view providers and then applies a MembersInjector<InvoicePresenter2>, such as
 * AppFieldsInjectorFactory, to fill the error handler, application and c_2 fields. The constructor
 * takes only model and view, so those three dependencies exist only after the injector has run.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.InvoiceDetailContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractPresenterFactory implements Factory<InvoicePresenter2>{
  private final MembersInjector<InvoicePresenter2> membersInjector;

  private final Provider<InvoiceDetailContract.Model> modelProvider;

  private final Provider<InvoiceDetailContract.View2> viewProvider;

  public ContractPresenterFactory(
      MembersInjector<InvoicePresenter2> membersInjector,
      Provider<InvoiceDetailContract.Model> modelProvider,
      Provider<InvoiceDetailContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InvoicePresenter2 get() {
    // Model and view are resolved before construction; the injector runs afterwards, so
    // InvoicePresenter2's constructor cannot rely on its injected fields.
    return MembersInjectors.injectMembers(
        membersInjector,
            new InvoicePresenter2(
            modelProvider.get(),
                viewProvider.get()));
  }

  /**
   * Static counterpart of the constructor; the argument order must match it.
   */
  public static Factory<InvoicePresenter2> create(
      MembersInjector<InvoicePresenter2> membersInjector,
      Provider<InvoiceDetailContract.Model> modelProvider,
      Provider<InvoiceDetailContract.View2> viewProvider) {
    return new ContractPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
