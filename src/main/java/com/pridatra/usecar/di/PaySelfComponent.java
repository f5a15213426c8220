/*
 * Declares the Dagger component that injects PaySelfFragment, using PayselfModule plus whatever
 * the com.jess.arms.b.a.a_2 dependency exposes.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.PayselfModule;
import com.pridatra.usecar.mvp.ui.fragment.PaySelfFragment;

import dagger.Component;

@com.jess.arms.b.c.b_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = PayselfModule.class)
public interface PaySelfComponent {

    void inject(PaySelfFragment paySelfFragment);

}
