/*
 * Dagger module that exposes the HomeContract.View2 passed at construction and retypes the
 * injected MainModel as HomeContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.HomeContract;
import com.pridatra.usecar.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

//告诉Dagger这是一个Dagger模块
@Module
public class MainModule {
    /**
     * Set once by the constructor and returned unchanged by getView.
     */
    private HomeContract.View2 view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainModule(HomeContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    HomeContract.View2 getView() {
        return view;
    }

    @a_2
    @Provides
    HomeContract.Model provideMain(MainModel model) {
        // Returns the same object as the injected MainModel; only its static type changes.
        return model;
    }
}
