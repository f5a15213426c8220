/*
 * Builds OrderPresenter2 instances from PreAuthContract model and view providers. Each get() takes
 * fresh values from both providers, constructs the presenter, and then passes it through the
 * members injector so its fields are filled before it is returned.
 */
package com.pridatra.usecar.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.pridatra.usecar.contract.PreAuthContract;

import javax.inject.Provider;

public final class ViewPresenterFactory implements Factory<OrderPresenter2> {
    private final MembersInjector<OrderPresenter2> membersInjector;

    private final Provider<PreAuthContract.Model> modelProvider;

    private final Provider<PreAuthContract.View2> viewProvider;

    public ViewPresenterFactory(
            MembersInjector<OrderPresenter2> membersInjector,
            Provider<PreAuthContract.Model> modelProvider,
            Provider<PreAuthContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public OrderPresenter2 get() {
        // Construction happens before field injection, so the OrderPresenter2 constructor cannot
        // rely on injected fields.
        return MembersInjectors.injectMembers(
                membersInjector, new OrderPresenter2(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Only stores the injector and the providers. Nothing is built until get() is called.
     */
    public static Factory<OrderPresenter2> create(
            MembersInjector<OrderPresenter2> membersInjector,
            Provider<PreAuthContract.Model> modelProvider,
            Provider<PreAuthContract.View2> viewProvider) {
        return new ViewPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
