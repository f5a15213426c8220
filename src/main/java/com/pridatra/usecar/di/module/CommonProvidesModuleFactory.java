/*
 * Hands out the NewFriendsContract.View2 that a NewFriendsModule exposes, reading it through
 * getView each time get is called.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.NewFriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonProvidesModuleFactory implements Factory<NewFriendsContract.View2> {
    private final NewFriendsModule module;

    public CommonProvidesModuleFactory(NewFriendsModule module) {
        this.module = module;
    }

    @Override
    public NewFriendsContract.View2 get() {
        // If getView returns null, this throws NullPointerException with the message rather than
        // passing null on.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewFriendsContract.View2> create(NewFriendsModule module) {
        return new CommonProvidesModuleFactory(module);
    }

    /**
     * Static shortcut that reads getView directly, without the null check in get.
     */
    public static NewFriendsContract.View2 proxyProvideCommon(NewFriendsModule instance) {
        return instance.getView();
    }
}
