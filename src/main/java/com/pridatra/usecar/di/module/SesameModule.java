/*
 * Holds a CreditChargeContract.View2 from its constructor and offers it, with SesameModel bound as
 * CreditChargeContract.Model, through public provider methods that return what they hold or
 * receive without checks.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.contract.CreditChargeContract;
import com.pridatra.usecar.mvp.model.SesameModel;

/**
 * 类描述：芝麻积分的压入
 */

@dagger.Module
@b_2
public class SesameModule {


    private CreditChargeContract.View2 view;
    public SesameModule(CreditChargeContract.View2 view){
        this.view=view;
    }

    @dagger.Provides
    public CreditChargeContract.View2 getView(){
        return view;
    }

    @dagger.Provides
    public CreditChargeContract.Model provideSesameModel(SesameModel model){
        return model;
    }

}
