/*
 * A Dagger factory for NoPwdPresenter. Each get call constructs a new presenter from the model and
 * view providers, then runs NoPwdPresenter's members injector over it to set the error handler,
 * Application and c_2 fields. create is the static entry point that wraps the injector and the two
 * providers.
 */
package com.pridatra.usecar.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoPwdPresenterFactory implements Factory<NoPwdPresenter> {

    private final MembersInjector<NoPwdPresenter> mMembersInjector;

    private final Provider<com.pridatra.usecar.contract.NoPwdPayContract.Model> mModelProvider;
    private final Provider<com.pridatra.usecar.contract.NoPwdPayContract.View2> mViewProvider;

    public NoPwdPresenterFactory(MembersInjector<NoPwdPresenter> membersInjector,
                                 Provider<com.pridatra.usecar.contract.NoPwdPayContract.Model> modelProvider, Provider<com.pridatra.usecar.contract.NoPwdPayContract.View2> viewProvider) {
        this.mMembersInjector = membersInjector;
        this.mModelProvider = modelProvider;
        this.mViewProvider = viewProvider;
    }

    @Override
    public NoPwdPresenter get() {
        // Order matters: the constructor receives only model and view, and the three @Inject
        // fields are filled afterwards by injectMembers before the instance is returned.
        return MembersInjectors.injectMembers(
                mMembersInjector,
                new NoPwdPresenter(mModelProvider.get(), mViewProvider.get()));
    }

    public static Factory<NoPwdPresenter> create(
            MembersInjector<NoPwdPresenter> membersInjector,
            Provider<com.pridatra.usecar.contract.NoPwdPayContract.Model> modelProvider,
            Provider<com.pridatra.usecar.contract.NoPwdPayContract.View2> viewProvider) {
        return new NoPwdPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
