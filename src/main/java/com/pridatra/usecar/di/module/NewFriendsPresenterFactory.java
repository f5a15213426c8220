/*
 * Dagger factory for NewFriendsContract.Model. It takes a NewFriendsModel from modelProvider,
 * passes it to NewFriendsModule.providePresenter and returns the result, which is that model.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.NewFriendsContract;
import com.pridatra.usecar.mvp.model.NewFriendsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewFriendsPresenterFactory implements Factory<NewFriendsContract.Model> {
    private final NewFriendsModule module;
    private final Provider<NewFriendsModel> modelProvider;

    public NewFriendsPresenterFactory(NewFriendsModule module, Provider<NewFriendsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<NewFriendsContract.Model> create(NewFriendsModule module, Provider<NewFriendsModel> modelProvider) {
        return new NewFriendsPresenterFactory(module, modelProvider);
    }

    /**
     * Static form of the same binding, for a caller that already holds a model; unlike get it
     * applies no null check.
     */
    public static NewFriendsContract.Model providePresenter(NewFriendsModule module, NewFriendsModel model) {
        return module.providePresenter(model);
    }

    @Override
    public NewFriendsContract.Model get() {
        // Each call asks the provider for a model, then runs the module binding; a null result
        // throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
