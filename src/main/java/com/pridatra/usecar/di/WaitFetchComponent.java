/*
 * A Dagger component annotated with com.jess.arms.b.c.b_2 rather than a_2; it uses
 * com.jess.arms.b.a.a_2 and WaitFetchModule to inject a WaitFetchCarFragment.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.WaitFetchModule;
import com.pridatra.usecar.mvp.ui.main.WaitFetchCarFragment;

@com.jess.arms.b.c.b_2
@dagger.Component(dependencies = com.jess.arms.b.a.a_2.class,modules = WaitFetchModule.class)
public interface WaitFetchComponent {

    void inject(WaitFetchCarFragment fragment);

}
