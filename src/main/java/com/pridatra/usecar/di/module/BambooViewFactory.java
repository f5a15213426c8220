/*
 * Dagger factory that returns the View2 stored in a BambooModule. It keeps no copy, so every get()
 * reads module.getView() again and returns the object the module was built with.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.BambooContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BambooViewFactory implements Factory<BambooContract.View2> {
    private final BambooModule module;

    public BambooViewFactory(BambooModule module) {
        this.module = module;
    }

    public static Factory<BambooContract.View2> create(BambooModule module) {
        return new BambooViewFactory(module);
    }

    /**
     * Unlike get(), this passes a null view through.
     */
    public static BambooContract.View2 proxyProvideView(BambooModule module) {
        return module.getView();
    }

    @Override
    public BambooContract.View2 get(){
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
