/*
 * Declares a component, marked with com.jess.arms.b.c.a_2, that injects WarrantyFragment from
 * WarrantyFragmentModule and com.jess.arms.b.a.a_2.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.WarrantyFragmentModule;
import com.pridatra.usecar.mvp.ui.main.WarrantyFragment;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class,
        modules = WarrantyFragmentModule.class)
public interface WarrantyComponent {

    void inject(WarrantyFragment warrantyFragment);
}
