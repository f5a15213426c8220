/*
 * Supplies InfringeDetailContract.View2 by reading the view from a PeccancyDetailModule on each
 * get().
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.InfringeDetailContract;

public final class PeccancyDetailViewFactory implements dagger.internal.Factory<InfringeDetailContract.View2> {
    private final PeccancyDetailModule module;

    public PeccancyDetailViewFactory(PeccancyDetailModule module) {
        this.module = module;
    }

    @Override
    public InfringeDetailContract.View2 get() {
        // A module built with a null view makes this throw NullPointerException carrying this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<InfringeDetailContract.View2> create(PeccancyDetailModule module) {
        return new PeccancyDetailViewFactory(module);
    }

    /**
     * Proxies {@link PeccancyDetailModule#getView()}.
     */
    public static InfringeDetailContract.View2 proxyProvideView(PeccancyDetailModule module) {
        // Returns getView() directly, so a null view is not caught here.
        return module.getView();
    }
}
