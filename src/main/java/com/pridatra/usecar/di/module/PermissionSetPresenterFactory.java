/*
 * Produces a PositionSearchContract.Model: get takes a PermissionSetModel from its provider and
 * passes it through PermissionSetModule.providePresenter. The module and provider are kept from
 * construction for all later calls. The static proxy converts a model the caller already has.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PositionSearchContract;
import com.pridatra.usecar.mvp.model.PermissionSetModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionSetPresenterFactory implements Factory<PositionSearchContract.Model> {
    private final PermissionSetModule module;

    /**
     * The provider is queried on each get, so this factory holds no model itself.
     */
    private final Provider<PermissionSetModel> permissionSetModelProvider;

    public PermissionSetPresenterFactory(
            PermissionSetModule module, Provider<PermissionSetModel> permissionSetModelProvider) {
        this.module = module;
        this.permissionSetModelProvider = permissionSetModelProvider;
    }

    @Override
    public PositionSearchContract.Model get() {
        // The provider is called first, then the module method; a null result throws
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.providePresenter(permissionSetModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PositionSearchContract.Model> create(
            PermissionSetModule module, Provider<PermissionSetModel> permissionSetModelProvider) {
        return new PermissionSetPresenterFactory(module, permissionSetModelProvider);
    }

    /**
     * Returns the module's result unchecked, for callers that bypass the provider.
     */
    public static PositionSearchContract.Model proxyProvidePermissionSetPresenter(
            PermissionSetModule instance, PermissionSetModel permissionSetModel) {
        return instance.providePresenter(permissionSetModel);
    }
}
