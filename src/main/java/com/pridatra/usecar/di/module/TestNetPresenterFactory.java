/*
 * Dagger factory for UploadImgContract.Model: get() takes a TestNetModel from modelProvider,
 * passes it to TestNetModule.provideTestNet, and returns the result only when it is non-null.
 * proxyBindPresenter calls the same module method on a model the caller supplies.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.UploadImgContract;
import com.pridatra.usecar.mvp.model.TestNetModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestNetPresenterFactory implements Factory<UploadImgContract.Model> {
    private final TestNetModule module;

    private final Provider<TestNetModel> modelProvider;

    public TestNetPresenterFactory(TestNetModule module, Provider<TestNetModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<UploadImgContract.Model> create(TestNetModule module, Provider<TestNetModel> modelProvider) {
        return new TestNetPresenterFactory(module, modelProvider);
    }

    /**
     * This static path applies no null check.
     */
    public static UploadImgContract.Model proxyBindPresenter(TestNetModule module, TestNetModel model) {
        return module.provideTestNet(model);
    }

    @Override
    public UploadImgContract.Model get(){
        // A null from provideTestNet throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTestNet(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
