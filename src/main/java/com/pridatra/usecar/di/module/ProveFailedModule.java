/*
 * Dagger module for ProveStatusContract: getView returns the View2 passed to the constructor, and
 * bindModel returns the injected ProveFailedModel as the Model interface. Here the a_2 annotation
 * is on the class, not on the @Provides methods.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ProveStatusContract;
import com.pridatra.usecar.mvp.model.ProveFailedModel;

import dagger.Module;
import dagger.Provides;

@com.jess.arms.b.c.a_2
@Module
public class ProveFailedModule {
    private ProveStatusContract.View2 view;

    /**
     * 构建ProveFailedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ProveFailedModule(ProveStatusContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ProveStatusContract.View2 getView() {
        return this.view;
    }

    @Provides
    public ProveStatusContract.Model bindModel(ProveFailedModel model) {
        return model;
    }
}
