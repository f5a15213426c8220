/*
 * Declares a component over com.jess.arms.b.a.a_2 and LoginModule whose one method injects
 * LoginActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.LoginModule;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;

import dagger.Component;

/**
 * 功能描述:登录
 *
 */
@com.jess.arms.b.c.a_2
@Component(
    dependencies = com.jess.arms.b.a.a_2.class,
        modules = LoginModule.class
)
public interface LoginComponent2 {

    void inject(LoginActivity activity);
}
