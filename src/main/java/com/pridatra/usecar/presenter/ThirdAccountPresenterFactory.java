/*
 * Builds InvoiceSwitchPresenter instances from InvoiceSwitchContract model and view providers.
 * Each get() takes fresh values from both providers, constructs the presenter, and then runs the
 * members injector so its fields are set before it is returned.
 */
package com.pridatra.usecar.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.pridatra.usecar.contract.InvoiceSwitchContract;

import javax.inject.Provider;

public final class ThirdAccountPresenterFactory implements Factory<InvoiceSwitchPresenter> {
    private final MembersInjector<InvoiceSwitchPresenter> membersInjector;

    private final Provider<InvoiceSwitchContract.Model> modelProvider;

    private final Provider<InvoiceSwitchContract.View2> viewProvider;

    public ThirdAccountPresenterFactory(
            MembersInjector<InvoiceSwitchPresenter> membersInjector,
            Provider<InvoiceSwitchContract.Model> modelProvider,
            Provider<InvoiceSwitchContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public InvoiceSwitchPresenter get() {
        // The constructor runs before field injection, so the injected fields are still null
        // inside the InvoiceSwitchPresenter constructor.
        return MembersInjectors.injectMembers(
                membersInjector, new InvoiceSwitchPresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Only wraps the injector and the two providers. Presenters are built later, one per get()
     * call.
     */
    public static Factory<InvoiceSwitchPresenter> create(
            MembersInjector<InvoiceSwitchPresenter> membersInjector,
            Provider<InvoiceSwitchContract.Model> modelProvider,
            Provider<InvoiceSwitchContract.View2> viewProvider) {
        return new ThirdAccountPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
