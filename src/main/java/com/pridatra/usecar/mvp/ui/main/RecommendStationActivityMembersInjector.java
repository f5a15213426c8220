/*
 * Dagger MembersInjector that sends RecommendStationActivity and its StationPresenter provider to
 * the base-activity presenter helper.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.StationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendStationActivityMembersInjector implements MembersInjector<RecommendStationActivity> {
    /**
     * Final field, read only inside injectMembers.
     */
    private final Provider<StationPresenter> presenterProvider;

    public RecommendStationActivityMembersInjector(Provider<StationPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Static factory; equivalent to new RecommendStationActivityMembersInjector(provider).
     */
    public static MembersInjector<RecommendStationActivity> create(Provider<StationPresenter> provider) {
        return new RecommendStationActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(RecommendStationActivity recommendStationActivity) {
        // Non-null activities go to the helper; null ones skip it and hit the exception, so the
        // helper never receives null from here.
        if (recommendStationActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(recommendStationActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
