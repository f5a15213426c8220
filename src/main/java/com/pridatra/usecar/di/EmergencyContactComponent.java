/*
 * Declares the component that injects EmergencyContactActivity, drawing on EmergencyContactModule
 * bindings and on the a_2 instance it depends on.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.EmergencyContactModule;
import com.pridatra.usecar.mvp.ui.sidebar.EmergencyContactActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = a_2.class, modules = EmergencyContactModule.class)
public interface EmergencyContactComponent {
    void inject(EmergencyContactActivity activity);
}
