/*
 * Produces a QiniuTokenContract.Model: get fetches a ReturnCarHelpModel from its provider and
 * hands it to ReturnCarHelpModule.provideReturnCarHelpPresenter. The module and provider are set
 * once and shared by all later calls. The static proxy takes a ready model and skips the null
 * check.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.QiniuTokenContract;
import com.pridatra.usecar.mvp.model.ReturnCarHelpModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnCarHelpPresenterFactory implements Factory<QiniuTokenContract.Model> {
    private final ReturnCarHelpModule module;

    /**
     * Queried anew on each get; the factory keeps no model between calls.
     */
    private final Provider<ReturnCarHelpModel> returnCarHelpModelProvider;

    public ReturnCarHelpPresenterFactory(
            ReturnCarHelpModule module,
            Provider<ReturnCarHelpModel> returnCarHelpModelProvider) {
        this.module = module;
        this.returnCarHelpModelProvider = returnCarHelpModelProvider;
    }

    @Override
    public QiniuTokenContract.Model get() {
        // The provider runs before the module method; if the module returns null,
        // NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(
                module.provideReturnCarHelpPresenter(returnCarHelpModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QiniuTokenContract.Model> create(
            ReturnCarHelpModule module, Provider<ReturnCarHelpModel> returnCarHelpModelProvider) {
        return new ReturnCarHelpPresenterFactory(module, returnCarHelpModelProvider);
    }

    /**
     * Returns the module's result directly, for callers that already hold a ReturnCarHelpModel.
     */
    public static QiniuTokenContract.Model proxyProvideReturnCarHelpPresenter(
            ReturnCarHelpModule instance, ReturnCarHelpModel returnCarHelpModel) {
        return instance.provideReturnCarHelpPresenter(returnCarHelpModel);
    }
}
