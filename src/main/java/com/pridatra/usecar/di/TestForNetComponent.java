/*
 * Declares the Dagger component that injects TestForNetActivity, using TestNetModule plus whatever
 * the com.jess.arms.b.a.a_2 dependency exposes.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.TestNetModule;
import com.pridatra.usecar.mvp.ui.TestForNetActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class,modules = TestNetModule.class)
public interface TestForNetComponent {

    void inject(TestForNetActivity activity);
}
