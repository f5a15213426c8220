/*
 * A Dagger factory for PoiSearchPresenter. Each get call constructs a new presenter from the model
 * and view providers, then runs the members injector over it to fill the error handler,
 * Application and c_2 fields. The PoiSearch client is not injected; it stays null until a search
 * runs. create wraps the injector and providers in a new factory.
 */
package com.pridatra.usecar.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PoiSearchPresenterFactory implements Factory<PoiSearchPresenter> {

    private final MembersInjector<PoiSearchPresenter> mMembersInjector;

    private final Provider<com.pridatra.usecar.contract.PoiSearchContract.Model> mModelProvider;
    private final Provider<com.pridatra.usecar.contract.PoiSearchContract.View2> mViewProvider;

    public PoiSearchPresenterFactory(MembersInjector<PoiSearchPresenter> membersInjector,
                                     Provider<com.pridatra.usecar.contract.PoiSearchContract.Model> modelProvider, Provider<com.pridatra.usecar.contract.PoiSearchContract.View2> viewProvider) {
        this.mMembersInjector = membersInjector;
        this.mModelProvider = modelProvider;
        this.mViewProvider = viewProvider;
    }

    @Override
    public PoiSearchPresenter get() {
        // Construction comes before field injection, so the constructor cannot rely on the @Inject
        // fields; the instance is returned only after injectMembers.
        return MembersInjectors.injectMembers(
                mMembersInjector,
                new PoiSearchPresenter(mModelProvider.get(), mViewProvider.get()));
    }

    public static Factory<PoiSearchPresenter> create(
            MembersInjector<PoiSearchPresenter> membersInjector,
            Provider<com.pridatra.usecar.contract.PoiSearchContract.Model> modelProvider,
            Provider<com.pridatra.usecar.contract.PoiSearchContract.View2> viewProvider) {
        return new PoiSearchPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
