/*
 * Dagger factory that returns the EmptyContract3.View2 that TicketDetailModule2 received in its
 * constructor.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailViewFactory implements Factory<EmptyContract3.View2> {
    private final TicketDetailModule2 module;

    public TicketDetailViewFactory(TicketDetailModule2 module) {
        this.module = module;
    }

    public static Factory<EmptyContract3.View2> create(TicketDetailModule2 module) {
        return new TicketDetailViewFactory(module);
    }

    /**
     * Static form of the lookup, without the null check done in get.
     */
    public static EmptyContract3.View2 provideView(TicketDetailModule2 module) {
        return module.getView();
    }

    @Override
    public EmptyContract3.View2 get() {
        // Returns the same view instance on every call; a module built with a null view makes this
        // throw NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
