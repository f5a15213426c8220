/*
 * Declares the component that injects WalletActivity with bindings from WalletModule and the a_2
 * dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.WalletModule;
import com.pridatra.usecar.mvp.ui.sidebar.WalletActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = WalletModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface WalletComponent {
    void inject(WalletActivity activity);
}
