package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.di.module.BindPhoneModule;
import com.pridatra.usecar.mvp.ui.sidebar.BindPhoneActivity;

import dagger.Component;

/**
 * Activity-scoped; its builder requires both a BindPhoneModule and an AppComponent instance.
 */
@ActivityScope
@Component(modules = BindPhoneModule.class,dependencies = AppComponent.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);
}
