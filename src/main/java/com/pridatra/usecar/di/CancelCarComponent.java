/*
 * Declares the Dagger component that combines CancleCarModule with the a_2 dependency and fills
 * the injectable members of a CancelCarActivity passed to inject.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.CancleCarModule;
import com.pridatra.usecar.mvp.ui.main.CancelCarActivity;

import dagger.Component;

/**
 * 通过此接口可以获取 {@link CancleCarModule} 提供的公共对象实例
 *
 * 获取到公共对象实例后就可以调用 {@link CancelCarComponent#inject(CancelCarActivity)} 完成注入
 */

@com.jess.arms.b.c.a_2
@Component(modules = CancleCarModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface CancelCarComponent {
    void inject(CancelCarActivity activity);
}
