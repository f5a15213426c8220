/*
 * A Dagger factory that builds a new CouponPresenter on every get call. It constructs the
 * presenter from the model and view providers, then runs the members injector over it to fill its
 * injected fields. The static create method wraps the injector and the two providers in a new
 * factory.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.CouponContract2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuxPresenterFactory implements Factory<CouponPresenter> {

    private final MembersInjector<CouponPresenter> mMembersInjector;

    /**
     * Supplies the CouponContract2 model, which becomes the presenter's first constructor
     * argument.
     */
    private final Provider<CouponContract2.Model> mPresenterProvider;
    /**
     * Supplies the CouponContract2 view, which becomes the presenter's second constructor
     * argument.
     */
    private final Provider<CouponContract2.View2> mAppManagerProvider;

    public AuxPresenterFactory(MembersInjector<CouponPresenter> membersInjector,
                               Provider<CouponContract2.Model> presenterProvider, Provider<CouponContract2.View2> appManagerProvider) {
        this.mMembersInjector = membersInjector;
        this.mPresenterProvider = presenterProvider;
        this.mAppManagerProvider = appManagerProvider;
    }

    @Override
    public CouponPresenter get() {
        // Constructor injection comes first and field injection second, so the injected fields are
        // still unset while the CouponPresenter constructor runs.
        return MembersInjectors.injectMembers(
                mMembersInjector,
                new CouponPresenter(mPresenterProvider.get(), mAppManagerProvider.get()));
    }

    public static Factory<CouponPresenter> create(
            MembersInjector<CouponPresenter> membersInjector,
            Provider<CouponContract2.Model> presenterProvider,
            Provider<CouponContract2.View2> appManagerProvider) {
        return new AuxPresenterFactory(membersInjector, presenterProvider, appManagerProvider);
    }
}
