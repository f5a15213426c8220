package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.FriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the FriendContract.View2 held by a SearchByPhoneModule. Nothing is stored here, so each get()
 * asks the module again.
 */
public final class ProvideCacheViewFactory implements Factory<FriendContract.View2> {
    private final SearchByPhoneModule module;

    public ProvideCacheViewFactory(SearchByPhoneModule module) {
        this.module = module;
    }

    public static Factory<FriendContract.View2> create(SearchByPhoneModule module) {
        return new ProvideCacheViewFactory(module);
    }

    /**
     * Returns the module's view directly and skips the null check that get() applies.
     */
    public static FriendContract.View2 proxyProvideView(SearchByPhoneModule module) {
        return module.getView();
    }

    @Override
    public FriendContract.View2 get(){
        // If the module was built with a null view, this throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
