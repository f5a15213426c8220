/*
 * Builds a new MainPresenter on each get call from HomeContract model and view providers, then
 * runs the members injector on it to fill the fields set after construction. create is a static
 * shortcut for the constructor.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListPresenterFactory implements Factory<MainPresenter> {
    private final MembersInjector<MainPresenter> membersInjector;

    private final Provider<HomeContract.Model> modelProvider;

    private final Provider<HomeContract.View2> viewProvider;

    public CouponListPresenterFactory(MembersInjector<MainPresenter> membersInjector, Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public MainPresenter get() {
        // The presenter is constructed first and injected second, so its injected fields are unset
        // while its constructor runs; each call asks both providers again.
        return MembersInjectors.injectMembers(membersInjector, new MainPresenter(modelProvider.get(), viewProvider.get()));
    }

    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View2> viewProvider) {
        return new CouponListPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
