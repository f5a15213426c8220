/*
 * Dagger module that binds a constructor-supplied SelfPayContract.View2 and exposes the injected
 * PayselfModel as SelfPayContract.Model; its @Provides methods carry b_2 rather than a_2.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.contract.SelfPayContract;
import com.pridatra.usecar.mvp.model.PayselfModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayselfModule {
    /**
     * Written only in the constructor; getView hands it out unchanged.
     */
    private SelfPayContract.View2 view;

    public PayselfModule(SelfPayContract.View2 view) {
        this.view = view;
    }

    @b_2
    @Provides
    SelfPayContract.View2 getView() {
        return view;
    }

    @b_2
    @Provides
    SelfPayContract.Model providePayself(PayselfModel model) {
        return model;
    }
}
