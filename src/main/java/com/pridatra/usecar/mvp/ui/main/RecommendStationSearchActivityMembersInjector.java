/*
 * Dagger MembersInjector for RecommendStationSearchActivity that forwards the activity and its
 * PoiSearchPresenter provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.PoiSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendStationSearchActivityMembersInjector implements MembersInjector<RecommendStationSearchActivity> {
    /**
     * Uses PoiSearchPresenter, unlike StationSearchActivity, which is wired to
     * SearchStationPresenter.
     */
    private final Provider<PoiSearchPresenter> presenterProvider;

    public RecommendStationSearchActivityMembersInjector(Provider<PoiSearchPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Creates one new injector per call around the supplied provider.
     */
    public static MembersInjector<RecommendStationSearchActivity> create(Provider<PoiSearchPresenter> provider) {
        return new RecommendStationSearchActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(RecommendStationSearchActivity recommendStationSearchActivity) {
        // The null test comes first, so the helper only gets a live activity; otherwise the method
        // throws below.
        if (recommendStationSearchActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(recommendStationSearchActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
