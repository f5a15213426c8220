/*
 * Dagger factory returning UploadImgContract.View2 from TestNetModule.getView. get() checks for
 * null, while the static proxyProvideView hands the module's result back unchecked.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.UploadImgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTestNetViewFactory implements Factory<UploadImgContract.View2> {
    private final TestNetModule module;

    /**
     * Only the module is stored, so no view is cached.
     */
    public ProvideTestNetViewFactory(TestNetModule module) {
        this.module = module;
    }

    public static Factory<UploadImgContract.View2> create(TestNetModule module) {
        return new ProvideTestNetViewFactory(module);
    }

    /**
     * A null passes through here.
     */
    public static UploadImgContract.View2 proxyProvideView(TestNetModule module) {
        return module.getView();
    }

    @Override
    public UploadImgContract.View2 get() {
        // A null throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
