/*
 * Dagger module that keeps the third-party-bind view passed to its constructor and provides it
 * unchanged, and binds BindThirdInfoModel as ThirdPartyBindContract.Model;
 * BindThirdInfoProvideFactory and BindThirdInfoPresenterFactory call these methods.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.ThirdPartyBindContract;
import com.pridatra.usecar.mvp.model.BindThirdInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BindThirdInfoModule {
    private ThirdPartyBindContract.View2 view;

    public BindThirdInfoModule(ThirdPartyBindContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    public ThirdPartyBindContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    public ThirdPartyBindContract.Model bindModel(BindThirdInfoModel model) {
        return model;
    }
}
