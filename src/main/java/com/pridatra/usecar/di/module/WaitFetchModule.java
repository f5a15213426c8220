/*
 * Dagger module that stores the view passed to its constructor and provides it as
 * TakeCarContract.View2, and provides WaitFetchModel unchanged as TakeCarContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.contract.TakeCarContract;
import com.pridatra.usecar.mvp.model.WaitFetchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WaitFetchModule {
    /**
     * Set only by the constructor; getView returns it as is, so a null passed in comes back as
     * null.
     */
    private TakeCarContract.View2 view;

    /**
     * 构建WaitFetchModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public WaitFetchModule(TakeCarContract.View2 view) {
        this.view = view;
    }

    @b_2
    @Provides
    TakeCarContract.View2 getView() {
        return this.view;
    }

    @b_2
    @Provides
    TakeCarContract.Model provideModel(WaitFetchModel model) {
        return model;
    }
}
