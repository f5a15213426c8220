/*
 * Keeps an ApplyRefundContract.View2 from its constructor and exposes it, with
 * IdentityActivityModel bound as ApplyRefundContract.Model, to the injection graph. Nothing is
 * validated here.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.ApplyRefundContract;
import com.pridatra.usecar.mvp.model.IdentityActivityModel;

@dagger.Module
public class IdentityActivityModule {


    private ApplyRefundContract.View2 view;

    public IdentityActivityModule(ApplyRefundContract.View2 view){
        this.view=view;
    }

    @a_2
    @dagger.Provides
    ApplyRefundContract.View2 getView(){
        return view;
    }

    @a_2
    @dagger.Provides
    ApplyRefundContract.Model provideIdentityActivityModel(IdentityActivityModel model){
        return model;
    }
}
