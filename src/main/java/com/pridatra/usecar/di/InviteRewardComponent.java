/*
 * Declares the component that injects InviteRewardActivity, combining InviteRewardModule bindings
 * with those exposed by the a_2 dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.InviteRewardModule;
import com.pridatra.usecar.mvp.ui.sidebar.InviteRewardActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(modules = InviteRewardModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface InviteRewardComponent {
    void inject(InviteRewardActivity activity);
}
