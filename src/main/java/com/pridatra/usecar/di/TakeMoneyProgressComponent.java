package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pridatra.usecar.di.module.TakeMoneyModule;
import com.pridatra.usecar.mvp.ui.sidebar.TakeMoneyProgressActivity;

import dagger.Component;

/**
 * ActivityScope bindings in TakeMoneyModule exist once per built component. AppComponent supplies
 * shared ones.
 */
@ActivityScope
@Component(modules = TakeMoneyModule.class, dependencies = AppComponent.class)
public interface TakeMoneyProgressComponent {
    void injectTakeMoneyProgress(TakeMoneyProgressActivity takeMoneyProgressActivity);

}
