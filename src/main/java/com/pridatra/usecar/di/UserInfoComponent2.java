/*
 * Declares a Dagger component interface that draws on the a_2 dependency and UserInfoModule to
 * inject UserInfoActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.UserInfoModule;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = UserInfoModule.class)
public interface UserInfoComponent2 {

    void inject(UserInfoActivity userInfoActivity);

}
