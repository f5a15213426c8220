package com.pridatra.usecar.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pridatra.usecar.di.module.StationDetailsMaterialDesignModule;
import com.pridatra.usecar.mvp.ui.fragment.StationDetailsMaterialDesignFragment;

import dagger.Component;

/**
 * Fragment-scoped rather than activity-scoped; its builder needs a
 * StationDetailsMaterialDesignModule and an AppComponent.
 */
@FragmentScope
@Component(modules = StationDetailsMaterialDesignModule.class,dependencies = AppComponent.class)
public interface StationDetailsFragmentComponent {
    void inject(StationDetailsMaterialDesignFragment fragment);
}
