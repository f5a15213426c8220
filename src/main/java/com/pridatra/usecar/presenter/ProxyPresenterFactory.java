/*
 * A Dagger factory that builds a new SearchStationPresenter on every get call. It constructs the
 * presenter from a SearchStationContract model and view, then passes it through the members
 * injector to fill its injected fields. create wraps the injector and the two providers in a new
 * factory.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.SearchStationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProxyPresenterFactory implements Factory<SearchStationPresenter> {

    private final MembersInjector<SearchStationPresenter> mMembersInjector;

    /**
     * Supplies the SearchStationContract model, which is the presenter's first constructor
     * argument.
     */
    private final Provider<SearchStationContract.Model> mPresenterProvider;
    /**
     * Supplies the SearchStationContract view, which is the presenter's second constructor
     * argument.
     */
    private final Provider<SearchStationContract.View2> mAppManagerProvider;

    public ProxyPresenterFactory(MembersInjector<SearchStationPresenter> membersInjector,
                                 Provider<SearchStationContract.Model> presenterProvider, Provider<SearchStationContract.View2> appManagerProvider) {
        this.mMembersInjector = membersInjector;
        this.mPresenterProvider = presenterProvider;
        this.mAppManagerProvider = appManagerProvider;
    }

    @Override
    public SearchStationPresenter get() {
        // Field injection runs only after the constructor returns, so the injected fields are
        // unset during construction but set before get returns the instance.
        return MembersInjectors.injectMembers(
                mMembersInjector,
                new SearchStationPresenter(mPresenterProvider.get(), mAppManagerProvider.get()));
    }

    public static Factory<SearchStationPresenter> create(
            MembersInjector<SearchStationPresenter> membersInjector,
            Provider<SearchStationContract.Model> presenterProvider,
            Provider<SearchStationContract.View2> appManagerProvider) {
        return new ProxyPresenterFactory(membersInjector, presenterProvider, appManagerProvider);
    }
}
