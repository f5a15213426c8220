/*
 * Dagger MembersInjector for CarDetailFragment that hands the fragment and its LicensePresenter
 * provider to e_2.a.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.e_2;
import com.pridatra.usecar.presenter.LicensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailFragmentMembersInjector implements MembersInjector<CarDetailFragment> {
    /**
     * Stored unchanged; this class never calls get on it.
     */
    private final Provider<LicensePresenter> presenterProvider;

    public CarDetailFragmentMembersInjector(Provider<LicensePresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Returns a fresh injector per call.
     */
    public static MembersInjector<CarDetailFragment> create(Provider<LicensePresenter> provider) {
        return new CarDetailFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(CarDetailFragment carDetailFragment) {
        // Null is rejected with the exception below, and e_2.a is never reached.
        if (carDetailFragment != null) {
            e_2.a(carDetailFragment, this.presenterProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
