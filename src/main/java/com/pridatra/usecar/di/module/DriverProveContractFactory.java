/*
 * Supplies IdCardCertContract.Model by taking a DriverProveModel from its Provider and passing it
 * through DriverProveModule.provideDriverProve. Creation only stores both collaborators, and the
 * provider is called once per get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.IdCardCertContract;
import com.pridatra.usecar.mvp.model.DriverProveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverProveContractFactory implements Factory<IdCardCertContract.Model> {

    private final DriverProveModule module;

    private final Provider<DriverProveModel> modelProvider;

    public DriverProveContractFactory(DriverProveModule module, Provider<DriverProveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<IdCardCertContract.Model> create(DriverProveModule module, Provider<DriverProveModel> modelProvider) {
        return new DriverProveContractFactory(module, modelProvider);
    }

    @Override
    public IdCardCertContract.Model get() {
        // If modelProvider.get() returns null, provideDriverProve returns that null and
        // checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDriverProve(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
