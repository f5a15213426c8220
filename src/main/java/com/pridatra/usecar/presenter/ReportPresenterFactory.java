/*
 * Builds TicketResendPresenter objects for Dagger from a TicketResendContract model provider and
 * view provider. Each get() call constructs a new presenter with one value from each provider and
 * then runs the members injector on it. create does the same as calling the constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.TicketResendContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPresenterFactory implements Factory<TicketResendPresenter> {
  private final MembersInjector<TicketResendPresenter> membersInjector;

  private final Provider<TicketResendContract.Model> modelProvider;

  private final Provider<TicketResendContract.View2> viewProvider;

  public ReportPresenterFactory(MembersInjector<TicketResendPresenter> membersInjector, Provider<TicketResendContract.Model> modelProvider, Provider<TicketResendContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TicketResendPresenter get() {
    // The presenter's constructor runs before member injection, so its injected fields are still
    // null during construction.
    return MembersInjectors.injectMembers(membersInjector, new TicketResendPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<TicketResendPresenter> create(MembersInjector<TicketResendPresenter> membersInjector, Provider<TicketResendContract.Model> modelProvider, Provider<TicketResendContract.View2> viewProvider) {
    return new ReportPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
