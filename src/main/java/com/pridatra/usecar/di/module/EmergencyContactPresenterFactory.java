/*
 * Dagger factory for EmergentPersonContract.Model: each get() obtains an EmergencyContactModel
 * from modelProvider, hands it to EmergencyContactModule.provideEmergencyContact, and then rejects
 * a null result. It offers only create() and get(), with no static proxy.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmergentPersonContract;
import com.pridatra.usecar.mvp.model.EmergencyContactModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmergencyContactPresenterFactory implements Factory<EmergentPersonContract.Model> {
    private final EmergencyContactModule module;

    /**
     * Queried on every get(); the factory caches nothing.
     */
    private final Provider<EmergencyContactModel> modelProvider;

    public EmergencyContactPresenterFactory(EmergencyContactModule module, Provider<EmergencyContactModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<EmergentPersonContract.Model> create(EmergencyContactModule module, Provider<EmergencyContactModel> modelProvider) {
        return new EmergencyContactPresenterFactory(module, modelProvider);
    }

    @Override
    public EmergentPersonContract.Model get(){
        // A null result throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(module.provideEmergencyContact(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
