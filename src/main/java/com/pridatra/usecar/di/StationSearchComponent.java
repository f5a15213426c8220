/*
 * Declares a Dagger component that combines StationSearchModule with the a_2 dependency; its
 * single inject method fills the injectable members of a given StationSearchActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.StationSearchModule;
import com.pridatra.usecar.mvp.ui.main.StationSearchActivity;

import dagger.Component;

/**
 * 通过此接口可以获取 {@link StationSearchModule} 提供的公共对象实例
 *
 * 获取到公共对象实例后就可以调用 {@link StationSearchComponent#inject(StationSearchActivity)} 完成注入
 */

@com.jess.arms.b.c.a_2
@Component(modules = StationSearchModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface StationSearchComponent {
    void inject(StationSearchActivity activity);
}
