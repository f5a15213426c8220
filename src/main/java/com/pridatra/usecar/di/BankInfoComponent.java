/*
 * Declares a Dagger component that injects a BankInfoActivity using BankInfoModule and the
 * com.jess.arms.b.a.a_2 component dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.BankInfoModule;
import com.pridatra.usecar.mvp.ui.main.BankInfoActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = BankInfoModule.class)
public interface BankInfoComponent {
    void inject(BankInfoActivity activity);
}
