/*
 * Supplies FriendContract.Model by fetching a SearchByPhoneModel from a Provider and passing it
 * through SearchByPhoneModule.provideSearchByPhone, which returns the same object. Nothing is
 * resolved at creation, and every get performs one provider call and a null check.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.FriendContract;
import com.pridatra.usecar.mvp.model.SearchByPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchByPhoneContractFactory implements Factory<FriendContract.Model> {
  private final SearchByPhoneModule module;

  private final Provider<SearchByPhoneModel> modelProvider;

  public SearchByPhoneContractFactory(SearchByPhoneModule module, Provider<SearchByPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<FriendContract.Model> create(SearchByPhoneModule module, Provider<SearchByPhoneModel> modelProvider) {
    return new SearchByPhoneContractFactory(module, modelProvider);
  }

  /**
   * Skips both the provider and the null check: the caller passes the model and gets the module's
   * result back as is.
   */
  public static FriendContract.Model provideContract(SearchByPhoneModule instance, SearchByPhoneModel model) {
    return instance.provideSearchByPhone(model);
  }

  @Override
  public FriendContract.Model get() {
    // A null model from the provider surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSearchByPhone(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
