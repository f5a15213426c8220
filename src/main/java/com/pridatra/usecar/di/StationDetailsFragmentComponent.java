/*
 * Dagger component for a fragment: it combines StationDetailsMaterialDesignModule with the a_2
 * dependency and carries b_2 instead of the annotation the activity components in this package
 * use.
 */
package com.pridatra.usecar.di;

import com.jess.arms.b.a.a_2;
import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.di.module.StationDetailsMaterialDesignModule;
import com.pridatra.usecar.mvp.ui.fragment.StationDetailsMaterialDesignFragment;

import dagger.Component;

@b_2
@Component(modules = StationDetailsMaterialDesignModule.class,dependencies = a_2.class)
public interface StationDetailsFragmentComponent {
    void inject(StationDetailsMaterialDesignFragment fragment);
}
