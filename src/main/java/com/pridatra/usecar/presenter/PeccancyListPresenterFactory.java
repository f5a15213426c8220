/*
 * Builds PeccancyListPresenter objects for Dagger. Only the model and view go through the
 * constructor. The error handler and Application fields are set afterwards by the members injector
 * inside get(). Each call yields a new presenter, and create does the same as the constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.InfringeListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeccancyListPresenterFactory implements Factory<PeccancyListPresenter> {
  private final MembersInjector<PeccancyListPresenter> membersInjector;

  private final Provider<InfringeListContract.Model> modelProvider;

  private final Provider<InfringeListContract.View2> viewProvider;

  public PeccancyListPresenterFactory(MembersInjector<PeccancyListPresenter> membersInjector, Provider<InfringeListContract.Model> modelProvider, Provider<InfringeListContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PeccancyListPresenter get() {
    // Member injection must follow construction, because this is the only step that fills the
    // presenter's @Inject fields.
    return MembersInjectors.injectMembers(membersInjector, new PeccancyListPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<PeccancyListPresenter> create(MembersInjector<PeccancyListPresenter> membersInjector, Provider<InfringeListContract.Model> modelProvider, Provider<InfringeListContract.View2> viewProvider) {
    return new PeccancyListPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
