/*
 * Dagger factory yielding PersonalInfoContract.Model: get() fetches a UserInfoModel from
 * modelProvider and routes it through UserInfoModule.bindModel, which returns the same object as
 * the interface. create() just wraps the constructor.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PersonalInfoContract;
import com.pridatra.usecar.mvp.model.UserInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoPresenterFactory implements Factory<PersonalInfoContract.Model> {
    private final UserInfoModule module;

    /**
     * Consulted on each get(), so whether instances are shared depends on this provider.
     */
    private final Provider<UserInfoModel> modelProvider;

    public UserInfoPresenterFactory(UserInfoModule module, Provider<UserInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<PersonalInfoContract.Model> create(UserInfoModule module, Provider<UserInfoModel> modelProvider) {
        return new UserInfoPresenterFactory(module, modelProvider);
    }

    /**
     * Static path for a model the caller already has; a null model gives a null result.
     */
    public static PersonalInfoContract.Model proxyBindPresenter(UserInfoModule module, UserInfoModel model) {
        return module.bindModel(model);
    }

    @Override
    public PersonalInfoContract.Model get(){
        // A null throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
