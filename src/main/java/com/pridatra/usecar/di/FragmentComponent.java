/*
 * Declares a component, marked with com.jess.arms.b.c.a_2 and depending on com.jess.arms.b.a.a_2,
 * that injects LongRentCarPageFragment using bindings from LongRentCarPageModule.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.LongRentCarPageModule;
import com.pridatra.usecar.mvp.ui.fragment.longrent.LongRentCarPageFragment;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(
        dependencies = com.jess.arms.b.a.a_2.class,
        modules = LongRentCarPageModule.class
)
public interface FragmentComponent {
    void inject(LongRentCarPageFragment longRentCarPageFragment);
}
