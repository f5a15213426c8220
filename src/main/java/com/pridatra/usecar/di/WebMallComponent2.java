/*
 * Declares a component over com.jess.arms.b.a.a_2 and WebMallModule whose one method injects
 * WebMallActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.WebMallModule;
import com.pridatra.usecar.mvp.ui.sidebar.WebMallActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(
        dependencies = com.jess.arms.b.a.a_2.class,
        modules = WebMallModule.class
)
public interface WebMallComponent2 {
    void inject(WebMallActivity activity);
}
