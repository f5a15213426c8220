/*
 * Dagger factory for WebMallContract.Model. It takes a WebMallModel from modelProvider, passes it
 * to WebMallModule.providePresenter and returns the result, which is that model.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.WebMallContract;
import com.pridatra.usecar.mvp.model.WebMallModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebMallPresenterFactory implements Factory<WebMallContract.Model> {
    private final WebMallModule module;
    private final Provider<WebMallModel> modelProvider;

    public WebMallPresenterFactory(WebMallModule module, Provider<WebMallModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<WebMallContract.Model> create(WebMallModule module, Provider<WebMallModel> modelProvider) {
        return new WebMallPresenterFactory(module, modelProvider);
    }

    /**
     * Static form of the same binding, for a caller that already has a model; it skips the null
     * check in get.
     */
    public static WebMallContract.Model providePresenter(WebMallModule module, WebMallModel model) {
        return module.providePresenter(model);
    }

    @Override
    public WebMallContract.Model get() {
        // Each call fetches a model first, then applies the module binding; a null result throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
