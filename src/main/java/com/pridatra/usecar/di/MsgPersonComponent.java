/*
 * Declares a Dagger component that injects a MsgPersonFragment using MessagePersonModule and the
 * com.jess.arms.b.a.a_2 component dependency.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.MessagePersonModule;
import com.pridatra.usecar.mvp.ui.fragment.MsgPersonFragment;

import dagger.Component;

@Component(modules = MessagePersonModule.class, dependencies = com.jess.arms.b.a.a_2.class)
@com.jess.arms.b.c.a_2
public interface MsgPersonComponent {
    void inject(MsgPersonFragment mMsgPersonFragment);
}
