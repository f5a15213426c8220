/*
 * Declares a Dagger component that injects PeccancyUploadProofActivity, with a_2 as its dependency
 * and PeccancyUploadProofModule as its installed module.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.di.module.PeccancyUploadProofModule;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyUploadProofActivity;

import dagger.Component;

@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = PeccancyUploadProofModule.class)
public interface PeccancyUploadProofComponent {
    void inject(PeccancyUploadProofActivity activity);
}
