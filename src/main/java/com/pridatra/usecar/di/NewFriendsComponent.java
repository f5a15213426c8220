/*
 * Declares a Dagger component joining NewFriendsModule to the a_2 dependency, whose inject method
 * fills the injectable members of a supplied NewFriendsActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.NewFriendsModule;
import com.pridatra.usecar.mvp.ui.sidebar.NewFriendsActivity;

import dagger.Component;

/**
 * 通过此接口可以获取 {@link NewFriendsModule} 提供的公共对象实例
 *
 * 获取到公共对象实例后就可以调用 {@link NewFriendsComponent#inject(NewFriendsActivity)} 完成注入
 */

@com.jess.arms.b.c.a_2
@Component(modules = NewFriendsModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface NewFriendsComponent {
    void inject(NewFriendsActivity activity);
}
