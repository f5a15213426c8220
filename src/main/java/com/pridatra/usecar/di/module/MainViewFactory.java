/*
 * Supplies the HomeContract.View2 stored in a MainModule, reading it on each get call.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<HomeContract.View2> {
    private final MainModule module;

    public MainViewFactory(MainModule module) {
        this.module = module;
    }

    public static Factory<HomeContract.View2> create(MainModule module) {
        return new MainViewFactory(module);
    }

    /**
     * Returns getView's result directly, null included, since no check is applied here.
     */
    public static HomeContract.View2 provideView(MainModule instance) {
        return instance.getView();
    }

    @Override
    public HomeContract.View2 get() {
        // Fails with NullPointerException if the module was built with a null view.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
