/*
 * Holds the LoginContract.View2 given at construction and offers it, with BindPhoneModel bound as
 * LoginContract.Model, to the injection graph. Neither method checks its value.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.LoginContract;
import com.pridatra.usecar.mvp.model.BindPhoneModel;

@dagger.Module
public class BindPhoneModule {

    private LoginContract.View2 view;

    public BindPhoneModule(LoginContract.View2 view){
        this.view=view;
    }

    @a_2
    @dagger.Provides
    LoginContract.View2 getView(){
        return view;
    }

    @a_2
    @dagger.Provides
    LoginContract.Model provideBindPhoneModel(BindPhoneModel model){
        return model;
    }
}
