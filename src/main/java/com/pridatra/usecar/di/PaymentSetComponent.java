/*
 * Declares the Dagger component that injects PaymentSetActivity, using PaymentSetModule plus
 * whatever the com.jess.arms.b.a.a_2 dependency exposes.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.PaymentSetModule;
import com.pridatra.usecar.mvp.ui.sidebar.PaymentSetActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class,modules = PaymentSetModule.class)
public interface PaymentSetComponent {

    void inject(PaymentSetActivity activity);
}
