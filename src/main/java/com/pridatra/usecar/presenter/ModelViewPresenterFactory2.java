/*
 * Dagger factory for FriendPresenter. get() builds a presenter from a freshly provided Model and
 * View2, then runs the members injector on it before returning it. Each call yields a new
 * instance; create only wraps the constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.FriendContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModelViewPresenterFactory2 implements Factory<FriendPresenter> {
  private final dagger.MembersInjector<FriendPresenter> membersInjector;
  private final Provider<FriendContract.Model> modelProvider;
  private final Provider<FriendContract.View2> viewProvider;

  public ModelViewPresenterFactory2(dagger.MembersInjector<FriendPresenter> membersInjector, Provider<FriendContract.Model> modelProvider, Provider<FriendContract.View2> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static Factory<FriendPresenter> create(dagger.MembersInjector<FriendPresenter> membersInjector, Provider<FriendContract.Model> modelProvider, Provider<FriendContract.View2> viewProvider) {
     return new ModelViewPresenterFactory2(membersInjector, modelProvider, viewProvider);
  }

  @Override
  public FriendPresenter get() {
    // Member injection follows construction, so any @Inject fields of FriendPresenter are unset
    // while its constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new FriendPresenter(modelProvider.get(), viewProvider.get()));
  }
}
