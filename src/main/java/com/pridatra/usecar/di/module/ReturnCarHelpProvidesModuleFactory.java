/*
 * Supplies the QiniuTokenContract.View2 stored in a ReturnCarHelpModule by calling
 * provideReturnCarHelpView on every get. A static proxy offers the same read without the null
 * check.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.QiniuTokenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnCarHelpProvidesModuleFactory
        implements Factory<QiniuTokenContract.View2> {
    private final ReturnCarHelpModule module;

    public ReturnCarHelpProvidesModuleFactory(ReturnCarHelpModule module) {
        this.module = module;
    }

    @Override
    public QiniuTokenContract.View2 get() {
        // The view is read on each call instead of being cached; a null view throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideReturnCarHelpView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QiniuTokenContract.View2> create(ReturnCarHelpModule module) {
        return new ReturnCarHelpProvidesModuleFactory(module);
    }

    /**
     * Calls provideReturnCarHelpView directly, skipping the check performed in get.
     */
    public static QiniuTokenContract.View2 proxyProvideReturnCarHelpView(ReturnCarHelpModule instance) {
        return instance.provideReturnCarHelpView();
    }
}
