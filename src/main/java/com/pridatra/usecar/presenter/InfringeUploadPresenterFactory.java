/*
 * Builds InfringeUploadPresenter instances for Dagger. Each get call pulls fresh model and view
 * values from their providers and constructs the presenter with them. It then runs the members
 * injector so the @Inject fields are filled after construction. create is the static entry point
 * taking the same three dependencies.
 */
package com.pridatra.usecar.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.pridatra.usecar.contract.InfringeUploadContract;

public final class InfringeUploadPresenterFactory implements Factory<InfringeUploadPresenter> {
  private final MembersInjector<InfringeUploadPresenter> membersInjector;

  private final Provider<InfringeUploadContract.Model> modelProvider;

  private final Provider<InfringeUploadContract.View2> viewProvider;

  public InfringeUploadPresenterFactory(
      MembersInjector<InfringeUploadPresenter> membersInjector,
      Provider<InfringeUploadContract.Model> modelProvider,
      Provider<InfringeUploadContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InfringeUploadPresenter get() {
    // Construction happens before field injection, so the presenter's constructor cannot rely on
    // errorHandler, application or imageLoader being set.
    return MembersInjectors.injectMembers(
        membersInjector,
        new InfringeUploadPresenter(
            modelProvider.get(),
            viewProvider.get()));
  }

  public static Factory<InfringeUploadPresenter> create(
      MembersInjector<InfringeUploadPresenter> membersInjector,
      Provider<InfringeUploadContract.Model> modelProvider,
      Provider<InfringeUploadContract.View2> viewProvider) {
    return new InfringeUploadPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
