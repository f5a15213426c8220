/*
 * Dagger factory that returns the WebMallContract.View2 that WebMallModule received in its
 * constructor.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.WebMallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebMallViewFactory implements Factory<WebMallContract.View2> {
    private final WebMallModule module;

    public WebMallViewFactory(WebMallModule module) {
        this.module = module;
    }

    public static Factory<WebMallContract.View2> create(WebMallModule module) {
        return new WebMallViewFactory(module);
    }

    /**
     * Static form of the lookup, without the null check done in get.
     */
    public static WebMallContract.View2 provideView(WebMallModule module) {
        return module.getView();
    }

    @Override
    public WebMallContract.View2 get() {
        // Returns the same view on every call; a module built with a null view makes this throw
        // NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
