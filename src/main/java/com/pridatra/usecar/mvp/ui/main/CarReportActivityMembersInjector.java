/*
 * Dagger MembersInjector that passes CarReportActivity and its ReportImagePresenter provider to
 * the base-activity presenter helper.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.ReportImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarReportActivityMembersInjector implements MembersInjector<CarReportActivity> {
    private final Provider<ReportImagePresenter> presenterProvider;

    public CarReportActivityMembersInjector(Provider<ReportImagePresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Static factory form of the constructor; neither checks the provider.
     */
    public static MembersInjector<CarReportActivity> create(Provider<ReportImagePresenter> provider) {
        return new CarReportActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(CarReportActivity carReportActivity) {
        if (carReportActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(carReportActivity, this.presenterProvider);
            return;
        }
        // Reached only for a null activity, so injecting null fails at once instead of passing
        // null to the helper.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
