/*
 * Dagger factory for InfringeDealPresenter, built from a model provider and a view provider only.
 * get() constructs a new presenter from them and lets the members injector fill in the rest.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.InfringeCertificateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServicePresenterFactory implements Factory<InfringeDealPresenter> {
    /**
     * Applied after construction to set the presenter's injected members.
     */
    private final MembersInjector<InfringeDealPresenter> membersInjector;
    private final Provider<InfringeCertificateContract.Model> modelProvider;
    private final Provider<InfringeCertificateContract.View2> viewProvider;

    public ServicePresenterFactory(MembersInjector<InfringeDealPresenter> membersInjector, Provider<InfringeCertificateContract.Model> modelProvider, Provider<InfringeCertificateContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public InfringeDealPresenter get() {
        // Both providers are asked for values on every call, so each call returns a distinct
        // presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new InfringeDealPresenter(this.modelProvider.get(), this.viewProvider.get()));
    }

    /**
     * Equivalent to the constructor, with the arguments in the same order.
     */
    public static Factory<InfringeDealPresenter> create(MembersInjector<InfringeDealPresenter> membersInjector, Provider<InfringeCertificateContract.Model> modelProvider, Provider<InfringeCertificateContract.View2> viewProvider) {
        return new ServicePresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
