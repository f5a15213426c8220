/*
 * Builds DefaultPresenter instances. Each get() takes fresh values from the model and view
 * providers, constructs the presenter with them, and then passes it through the members injector
 * so its fields are filled before it is returned.
 */
package com.pridatra.usecar.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.pridatra.usecar.contract.EmptyContract;

import javax.inject.Provider;

public final class ModelPresenterFactory implements Factory<DefaultPresenter> {
    private final MembersInjector<DefaultPresenter> membersInjector;

    private final Provider<EmptyContract.Model> modelProvider;

    private final Provider<EmptyContract.View2> viewProvider;

    public ModelPresenterFactory(
            MembersInjector<DefaultPresenter> membersInjector,
            Provider<EmptyContract.Model> modelProvider,
            Provider<EmptyContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public DefaultPresenter get() {
        // Constructor arguments are supplied first and field injection follows. Injected fields
        // are therefore still unset while the DefaultPresenter constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector, new DefaultPresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Only stores the injector and the providers. Nothing is built until get() is called.
     */
    public static Factory<DefaultPresenter> create(
            MembersInjector<DefaultPresenter> membersInjector,
            Provider<EmptyContract.Model> modelProvider,
            Provider<EmptyContract.View2> viewProvider) {
        return new ModelPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
