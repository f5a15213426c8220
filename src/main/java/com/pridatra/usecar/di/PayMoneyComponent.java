package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pridatra.usecar.di.module.PayMoneyModule;
import com.pridatra.usecar.mvp.ui.main.PayMoneyFragment;

import dagger.Component;

/**
 * FragmentScope bindings in PayMoneyModule exist once per built component. AppComponent supplies
 * shared ones.
 */
@FragmentScope
@Component(modules = PayMoneyModule.class, dependencies = AppComponent.class)
public interface PayMoneyComponent {
    void injectPayMoney(PayMoneyFragment payMoneyFragment);

}
