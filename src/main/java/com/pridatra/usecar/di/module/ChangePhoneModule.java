/*
 * Dagger module for ChangePhoneContract: getView returns the View2 passed to the constructor as
 * is, and bindModel exposes the injected ChangePhoneModel as ChangePhoneContract.Model without
 * wrapping it.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ChangePhoneContract;
import com.pridatra.usecar.mvp.model.ChangePhoneModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePhoneModule {
    /**
     * Stored without a null check.
     */
    private ChangePhoneContract.View2 view;

    /**
     * 构建ChangePhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ChangePhoneModule(ChangePhoneContract.View2 view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.b.c.a_2
    ChangePhoneContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a_2
    @Provides
    ChangePhoneContract.Model bindModel(ChangePhoneModel model) {
        return model;
    }
}
