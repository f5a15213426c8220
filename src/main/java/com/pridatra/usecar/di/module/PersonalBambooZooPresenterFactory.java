/*
 * Produces an EnergyFriendContract.Model by drawing a PersonalBambooZooModel from its provider and
 * passing it through PersonalBambooZooModule.providePersonalBambooZooPresenter. Both collaborators
 * are fixed at construction and reused on every get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyFriendContract;
import com.pridatra.usecar.mvp.model.PersonalBambooZooModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalBambooZooPresenterFactory implements Factory<EnergyFriendContract.Model> {
    private final PersonalBambooZooModule module;

    /**
     * Called on every get, so whether the model is shared depends on this provider.
     */
    private final Provider<PersonalBambooZooModel> personalBambooZooModelProvider;

    public PersonalBambooZooPresenterFactory(PersonalBambooZooModule module, Provider<PersonalBambooZooModel> personalBambooZooModelProvider) {
        this.module = module;
        this.personalBambooZooModelProvider = personalBambooZooModelProvider;
    }

    @Override
    public EnergyFriendContract.Model get() {
        // A null result from the module becomes a NullPointerException with this message instead
        // of being returned.
        return Preconditions.checkNotNull(
                module.providePersonalBambooZooPresenter(personalBambooZooModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EnergyFriendContract.Model> create(PersonalBambooZooModule module, Provider<PersonalBambooZooModel> personalBambooZooModelProvider) {
        return new PersonalBambooZooPresenterFactory(module, personalBambooZooModelProvider);
    }
}
