/*
 * Supplies InfringeListContract.View2 from PeccancyListModule, either through get() with a null
 * check or through the static providePeccancyView without one.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InfringeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePeccancyViewFactory implements Factory<InfringeListContract.View2> {

    private final PeccancyListModule module;

    public ProvidePeccancyViewFactory(PeccancyListModule module) {
        this.module = module;
    }

    public static Factory<InfringeListContract.View2> create(PeccancyListModule module) {
        return new ProvidePeccancyViewFactory(module);
    }

    public static InfringeListContract.View2 providePeccancyView(PeccancyListModule instance) {
        // Returns whatever view the module holds, null included.
        return instance.getView();
    }

    @Override
    public InfringeListContract.View2 get() {
        // A null view throws NullPointerException with the message below rather than reaching the
        // caller.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
