/*
 * Dagger factory that returns the InfringeUploadContract.View2 held by PeccancyUploadProofModule,
 * read through its getView method.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InfringeUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeccancyUploadProofViewFactory implements Factory<InfringeUploadContract.View2> {
    private final PeccancyUploadProofModule module;

    public PeccancyUploadProofViewFactory(PeccancyUploadProofModule module) {
        this.module = module;
    }

    public static Factory<InfringeUploadContract.View2> create(PeccancyUploadProofModule module) {
        return new PeccancyUploadProofViewFactory(module);
    }

    /**
     * Static form of the lookup, for callers holding the module directly; it does not check for
     * null.
     */
    public static InfringeUploadContract.View2 provideView(PeccancyUploadProofModule module) {
        return module.getView();
    }

    @Override
    public InfringeUploadContract.View2 get() {
        // A null view from the module raises NullPointerException here with the message below, so
        // the null never reaches the code that asked for the view.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
