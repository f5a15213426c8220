/*
 * A Dagger component that joins com.jess.arms.b.a.a_2 with ProveModule so inject can populate a
 * ProveActivity.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.ProveModule;
import com.pridatra.usecar.mvp.ui.sidebar.ProveActivity;

@com.jess.arms.b.c.a_2
@dagger.Component(dependencies = com.jess.arms.b.a.a_2.class, modules = ProveModule.class)
public interface ProveComponent {

    void inject(ProveActivity activity);
}
