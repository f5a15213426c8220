package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.ApplyRefundContract;
import com.pridatra.usecar.mvp.model.IdentityActivityModel;

@e.h
public class IdentityActivityModule {


    /**
     * Both the view and the model here are typed by ApplyRefundContract. Null is not rejected.
     */
    private ApplyRefundContract.View2 view;

    public IdentityActivityModule(ApplyRefundContract.View2 view){
        this.view=view;
    }

    @a_2
    @e.j
    ApplyRefundContract.View2 getView(){
        return view;
    }

    @a_2
    @e.j
    ApplyRefundContract.Model provideIdentityActivityModel(IdentityActivityModel model){
        return model;
    }
}
