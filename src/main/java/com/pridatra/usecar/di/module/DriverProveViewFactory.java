/*
 * Supplies the IdCardCertContract.View2 held by a DriverProveModule, reading it from the module on
 * each get.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.IdCardCertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverProveViewFactory implements Factory<IdCardCertContract.View2> {
    private final DriverProveModule module;

    public DriverProveViewFactory(DriverProveModule module) {
        this.module = module;
    }

    public static Factory<IdCardCertContract.View2> create(DriverProveModule module) {
        return new DriverProveViewFactory(module);
    }

    @Override
    public IdCardCertContract.View2 get() {
        // Rejects a null view with NullPointerException, for example when the module was
        // constructed with null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
