/*
 * A Dagger factory for VerifyCodePresenter. Each get call constructs a new presenter from the
 * ChangePhoneContract model and view providers, then runs the members injector over it to set the
 * error handler, Application and c_2 fields. create wraps the injector and the two providers in a
 * new factory.
 */
package com.pridatra.usecar.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {

    private final MembersInjector<VerifyCodePresenter> mMembersInjector;

    private final Provider<com.pridatra.usecar.contract.ChangePhoneContract.Model> mModelProvider;
    private final Provider<com.pridatra.usecar.contract.ChangePhoneContract.View2> mViewProvider;

    public VerifyCodePresenterFactory(MembersInjector<VerifyCodePresenter> membersInjector,
                                      Provider<com.pridatra.usecar.contract.ChangePhoneContract.Model> modelProvider, Provider<com.pridatra.usecar.contract.ChangePhoneContract.View2> viewProvider) {
        this.mMembersInjector = membersInjector;
        this.mModelProvider = modelProvider;
        this.mViewProvider = viewProvider;
    }

    @Override
    public VerifyCodePresenter get() {
        // The request methods pass mErrorHandler to their subscribers, so they rely on
        // injectMembers having run; it runs here before the instance is returned.
        return MembersInjectors.injectMembers(
                mMembersInjector,
                new VerifyCodePresenter(mModelProvider.get(), mViewProvider.get()));
    }

    public static Factory<VerifyCodePresenter> create(
            MembersInjector<VerifyCodePresenter> membersInjector,
            Provider<com.pridatra.usecar.contract.ChangePhoneContract.Model> modelProvider,
            Provider<com.pridatra.usecar.contract.ChangePhoneContract.View2> viewProvider) {
        return new VerifyCodePresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
