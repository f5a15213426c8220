/*
 * Dagger component interface: AccountsFlowActivity receives its injected members from
 * AccountsFlowModule bindings plus those the a_2 dependency exposes.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.AccountsFlowModule;
import com.pridatra.usecar.mvp.ui.sidebar.AccountsFlowActivity;

import dagger.Component;

/**
 * 流水明细列表
 */
@com.jess.arms.b.c.a_2
@Component(modules = AccountsFlowModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface AccountsFlowComponent {
  void inject(AccountsFlowActivity activity);
}
