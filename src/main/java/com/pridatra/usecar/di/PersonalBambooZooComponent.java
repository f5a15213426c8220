/*
 * Declares the component that injects PersonalBambooZooActivity, using PersonalBambooZooModule
 * bindings together with the a_2 instance it depends on.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.di.module.PersonalBambooZooModule;
import com.pridatra.usecar.mvp.ui.user.PersonalBambooZooActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = a_2.class, modules = PersonalBambooZooModule.class)
public interface PersonalBambooZooComponent {
    void inject(PersonalBambooZooActivity activity);
}
