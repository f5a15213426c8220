/*
 * Dagger component interface, annotated b_2, that injects a PayMoneyFragment using PayMoneyModule
 * and the a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.di.module.PayMoneyModule;
import com.pridatra.usecar.mvp.ui.main.PayMoneyFragment;

import dagger.Component;

@b_2
@Component(modules = PayMoneyModule.class, dependencies = a_2.class)
public interface PayMoneyComponent {
    void injectPayMoney(PayMoneyFragment payMoneyFragment);

}
