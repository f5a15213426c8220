/*
 * Dagger module for the login screen. It returns the LoginContract2.View2 set in its constructor
 * and exposes an injected LoginModel, unchanged, as LoginContract2.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.LoginContract2;
import com.pridatra.usecar.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    /**
     * Set once in the constructor and never reassigned, so getView always returns this object.
     */
    private LoginContract2.View2 view;

    public LoginModule(LoginContract2.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    LoginContract2.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    LoginContract2.Model providePresenter(LoginModel model) {
        return model;
    }

}
