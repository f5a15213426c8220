/*
 * Dagger MembersInjector that gives CarDetailsActivity its StationExtMoneyPresenter provider
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.StationExtMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailsActivityMembersInjector implements MembersInjector<CarDetailsActivity> {
    /**
     * Final reference fixed at construction; whatever provider the component supplies is what each
     * injection passes on.
     */
    private final Provider<StationExtMoneyPresenter> presenterProvider;

    public CarDetailsActivityMembersInjector(Provider<StationExtMoneyPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<CarDetailsActivity> create(Provider<StationExtMoneyPresenter> provider) {
        return new CarDetailsActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(CarDetailsActivity carDetailsActivity) {
        if (carDetailsActivity != null) {
            // The provider itself, not an instance taken from it, is handed over, so this class
            // creates no presenter.
            BaseActivity_MembersInjector.injectMPresenter(carDetailsActivity, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
