/*
 * Dagger factory that returns the ListenControlContract.View2 held by
 * StationDetailsMaterialDesignModule, read through that module's getView method.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ListenControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TertiaryViewFactory implements Factory<ListenControlContract.View2> {
    private final StationDetailsMaterialDesignModule module;

    public TertiaryViewFactory(StationDetailsMaterialDesignModule module) {
        this.module = module;
    }

    public static Factory<ListenControlContract.View2> create(StationDetailsMaterialDesignModule module) {
        return new TertiaryViewFactory(module);
    }

    /**
     * Static form of the lookup, for callers holding the module directly; it performs no null
     * check.
     */
    public static ListenControlContract.View2 provideView(StationDetailsMaterialDesignModule module) {
        return module.getView();
    }

    @Override
    public ListenControlContract.View2 get() {
        // Returns the view stored in the module each time; a null view makes this throw
        // NullPointerException with the message below, so the null never reaches the code that
        // asked for the view.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
