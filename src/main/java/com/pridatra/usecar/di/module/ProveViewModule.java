/*
 * Works as a factory, not a module: it supplies CertificationContract.View2 by calling
 * ProveModule.getView() on each get().
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CertificationContract;

public final class ProveViewModule implements dagger.internal.Factory<CertificationContract.View2> {
    private final ProveModule module;

    public ProveViewModule(ProveModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<CertificationContract.View2> create(ProveModule module) {
        return new ProveViewModule(module);
    }

    @Override
    public CertificationContract.View2 get() {
        // A null from getView() ends in NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
