/*
 * A Dagger factory for InvoicePresenter. Each get call builds a new presenter from the model and
 * view providers, then passes it through the members injector to set its @Inject fields, which the
 * constructor leaves unset. create wraps the injector and providers in a new factory.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.InvoiceOpenContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoicePresenterFactory implements Factory<InvoicePresenter> {

    private final MembersInjector<InvoicePresenter> mMembersInjector;

    private final Provider<InvoiceOpenContract.Model> mModelProvider;
    private final Provider<InvoiceOpenContract.View2> mViewProvider;

    public InvoicePresenterFactory(MembersInjector<InvoicePresenter> membersInjector,
                                   Provider<InvoiceOpenContract.Model> modelProvider, Provider<InvoiceOpenContract.View2> viewProvider) {
        this.mMembersInjector = membersInjector;
        this.mModelProvider = modelProvider;
        this.mViewProvider = viewProvider;
    }

    @Override
    public InvoicePresenter get() {
        // The presenter is returned only after injectMembers has processed it, so callers never
        // receive one whose injected fields were skipped.
        return MembersInjectors.injectMembers(
                mMembersInjector,
                new InvoicePresenter(mModelProvider.get(), mViewProvider.get()));
    }

    public static Factory<InvoicePresenter> create(
            MembersInjector<InvoicePresenter> membersInjector,
            Provider<InvoiceOpenContract.Model> modelProvider,
            Provider<InvoiceOpenContract.View2> viewProvider) {
        return new InvoicePresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
