/*
 * Dagger module for the return-car help screen: it binds the view passed to its constructor as
 * QiniuTokenContract.View2, and an injected ReturnCarHelpModel as QiniuTokenContract.Model. Its
 * only constructor needs the view, so Dagger cannot create this module unaided.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.QiniuTokenContract;
import com.pridatra.usecar.mvp.model.ReturnCarHelpModel;

import com.jess.arms.b.c.a_2;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnCarHelpModule {

    private QiniuTokenContract.View2 view;

    /**
     * 构建ReturnCarHelpModule时,将View的实现传进来,这样就可以提供View的实现类给presenter
     */
    public ReturnCarHelpModule(QiniuTokenContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    QiniuTokenContract.View2 provideReturnCarHelpView() {
        return this.view;
    }

    @a_2
    @Provides
    QiniuTokenContract.Model provideReturnCarHelpPresenter(ReturnCarHelpModel model) {
        return model;
    }

}
