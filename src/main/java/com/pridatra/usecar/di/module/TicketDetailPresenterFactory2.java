/*
 * Dagger factory for EmptyContract3.Model. It takes a TicketDetailViewModel from modelProvider,
 * passes it to TicketDetailModule2.providePresenter and returns the result, which is that same
 * model.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EmptyContract3;
import com.pridatra.usecar.mvp.model.TicketDetailViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailPresenterFactory2 implements Factory<EmptyContract3.Model> {
    private final TicketDetailModule2 module;
    private final Provider<TicketDetailViewModel> modelProvider;

    public TicketDetailPresenterFactory2(TicketDetailModule2 module, Provider<TicketDetailViewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<EmptyContract3.Model> create(TicketDetailModule2 module, Provider<TicketDetailViewModel> modelProvider) {
        return new TicketDetailPresenterFactory2(module, modelProvider);
    }

    /**
     * Static form of the same binding, for a caller that already holds a model; unlike get it
     * applies no null check.
     */
    public static EmptyContract3.Model providePresenter(TicketDetailModule2 module, TicketDetailViewModel model) {
        return module.providePresenter(model);
    }

    @Override
    public EmptyContract3.Model get() {
        // Each call asks the provider for a model before the module binding runs; a null result
        // throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
