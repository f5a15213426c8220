/*
 * Declares the Dagger component that joins CarDetailModule to the a_2 dependency and, through
 * inject, fills the injectable members of a given CarDetailFragment.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.CarDetailModule;
import com.pridatra.usecar.mvp.ui.main.CarDetailFragment;

import dagger.Component;

/**
 * 通过此接口可以获取 {@link CarDetailModule} 提供的公共对象实例
 *
 * 获取到公共对象实例后就可以调用 {@link CarDetailComponent#inject(CarDetailFragment)} 完成注入
 */

@com.jess.arms.b.c.b_2
@Component(modules = CarDetailModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface CarDetailComponent {
    void inject(CarDetailFragment fragment);
}
