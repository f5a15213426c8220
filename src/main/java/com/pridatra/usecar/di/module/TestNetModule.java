/*
 * Dagger module that binds the UploadImgContract.View2 passed to its constructor and exposes the
 * injected TestNetModel as UploadImgContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.UploadImgContract;
import com.pridatra.usecar.mvp.model.TestNetModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TestNetModule {
    private UploadImgContract.View2 view;

    public TestNetModule(UploadImgContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    UploadImgContract.View2 getView() {
        return view;
    }

    @a_2
    @Provides
    UploadImgContract.Model provideTestNet(TestNetModel model) {
        // Returns the same TestNetModel instance, only retyped to the contract interface.
        return model;
    }
}
