/*
 * Dagger factory for SelfPayContract.View2 whose get() and static proxyProvideView both delegate
 * to PayselfModule.getView; only get() guards the result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.SelfPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out SelfPayContract.View2 from PayselfModule. Each get() reads the module again.
 */
public final class ProvideMainViewFactory implements Factory<SelfPayContract.View2> {
    /**
     * Final, so the factory always reads the module it was created with.
     */
    private final PayselfModule module;

    public ProvideMainViewFactory(PayselfModule module) {
        this.module = module;
    }

    public static Factory<SelfPayContract.View2> create(PayselfModule module) {
        return new ProvideMainViewFactory(module);
    }

    /**
     * Returns whatever the module gives, null included.
     */
    public static SelfPayContract.View2 proxyProvideView(PayselfModule module) {
        return module.getView();
    }

    @Override
    public SelfPayContract.View2 get(){
        // A null view throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
