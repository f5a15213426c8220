package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.di.module.BindThirdInfoModule;
import com.pridatra.usecar.mvp.ui.main.BindThirdInfoActivity;

import dagger.Component;

/**
 * Activity-scoped; its builder requires both a BindThirdInfoModule and an AppComponent instance.
 */
@ActivityScope
@Component(modules = BindThirdInfoModule.class,dependencies = AppComponent.class)
public interface BindThirdInfoComponent {
    void inject(BindThirdInfoActivity activity);
}
