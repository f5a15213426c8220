/*
 * Dagger module for EmptyContract22: getView returns the View2 given to the constructor, and
 * bindModel exposes the injected ThirdPartyAccountModel as EmptyContract22.Model, unchanged. Both
 * methods are public.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract22;
import com.pridatra.usecar.mvp.model.ThirdPartyAccountModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ThirdPartyAccountModule {
    /**
     * Stored as given, with no null check here.
     */
    private EmptyContract22.View2 view;

    /**
     * 构建ThirdPartyAccountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ThirdPartyAccountModule(EmptyContract22.View2 view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.b.c.a_2
    public EmptyContract22.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a_2
    @Provides
    public EmptyContract22.Model bindModel(ThirdPartyAccountModel model) {
        return model;
    }
}
