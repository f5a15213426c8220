/*
 * Dagger component interface: SearchByPhoneActivity gets its members injected from
 * SearchByPhoneModule bindings together with those the a_2 dependency exposes.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.SearchByPhoneModule;
import com.pridatra.usecar.mvp.ui.sidebar.SearchByPhoneActivity;

import dagger.Component;

/**
 * 根据电话号码查询，视图
 */
@com.jess.arms.b.c.a_2
@Component(modules = SearchByPhoneModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface SearchByPhoneComponent {
    void inject(SearchByPhoneActivity activity);
}
