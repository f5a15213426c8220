/*
 * Creates RefundPresenter objects for Dagger. get() builds a new presenter from the model and view
 * providers, then passes it through the members injector, which fills the injected fields. Because
 * those fields are set only after the constructor returns, the constructor cannot use
 * errorHandler, application or appManager. No instance is cached, so each get() returns a new
 * presenter.
 */
package com.pridatra.usecar.presenter;

import com.pridatra.usecar.contract.ApplyRefundContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundPresenterFactory implements Factory<RefundPresenter> {
    private final MembersInjector<RefundPresenter>
            RefundPresenterMembersInjector;

    private final Provider<ApplyRefundContract.Model> modelProvider;

    private final Provider<ApplyRefundContract.View2> viewProvider;

    public RefundPresenterFactory(
            MembersInjector<RefundPresenter>
                    RefundPresenterMembersInjector,
            Provider<ApplyRefundContract.Model> modelProvider,
            Provider<ApplyRefundContract.View2> viewProvider) {
        this.RefundPresenterMembersInjector = RefundPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public RefundPresenter get() {
        return MembersInjectors.injectMembers(
                RefundPresenterMembersInjector,
                new RefundPresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Static shortcut that stores the injector and providers; nothing is fetched from them until
     * get().
     */
    public static Factory<RefundPresenter> create(
            MembersInjector<RefundPresenter>
                    RefundPresenterMembersInjector,
            Provider<ApplyRefundContract.Model> modelProvider,
            Provider<ApplyRefundContract.View2> viewProvider) {
        return new RefundPresenterFactory(
                RefundPresenterMembersInjector, modelProvider, viewProvider);
    }
}
