/*
 * Works as a factory, not a module: it supplies TakeCarContract.View2 by reading
 * WaitFetchModule.getView() on each get().
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.TakeCarContract;

public final class WaitFetchViewModule implements dagger.internal.Factory<TakeCarContract.View2> {
    private final WaitFetchModule module;

    public WaitFetchViewModule(WaitFetchModule module) {
        this.module = module;
    }

    @Override
    public TakeCarContract.View2 get() {
        // A null view throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TakeCarContract.View2> create(WaitFetchModule module) {
        return new WaitFetchViewModule(module);
    }

    /**
     * Proxies {@link WaitFetchModule#getView()}.
     */
    public static TakeCarContract.View2 proxyProvideView(WaitFetchModule module) {
        // Skips the null check and returns getView() as is.
        return module.getView();
    }
}
