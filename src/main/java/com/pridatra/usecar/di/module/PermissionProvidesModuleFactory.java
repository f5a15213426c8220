/*
 * Supplies the PositionSearchContract.View2 that a PermissionSetModule exposes through getView,
 * reading it again on each get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PositionSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionProvidesModuleFactory implements Factory<PositionSearchContract.View2> {
    private final PermissionSetModule module;

    public PermissionProvidesModuleFactory(PermissionSetModule module) {
        this.module = module;
    }

    @Override
    public PositionSearchContract.View2 get() {
        // If getView returns null, this throws NullPointerException instead of passing null on.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PositionSearchContract.View2> create(PermissionSetModule module) {
        return new PermissionProvidesModuleFactory(module);
    }

    /**
     * Static path that calls getView directly, with no null check.
     */
    public static PositionSearchContract.View2 proxyProvidePermission(PermissionSetModule instance) {
        return instance.getView();
    }
}
