/*
 * Dagger factory that returns the EmptyContract.View2 held by SelectBankModule. It caches nothing,
 * so each call reads module.getView() again.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBankViewFactory implements Factory<EmptyContract.View2> {
    private final SelectBankModule module;

    public SelectBankViewFactory(SelectBankModule module) {
        this.module = module;
    }

    public static Factory<EmptyContract.View2> create(SelectBankModule module) {
        return new SelectBankViewFactory(module);
    }

    /**
     * Returns the module's view unchecked, so it can return null.
     */
    public static EmptyContract.View2 proxyProvideView(SelectBankModule module) {
        return module.getView();
    }

    @Override
    public EmptyContract.View2 get(){
        // A null view throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
