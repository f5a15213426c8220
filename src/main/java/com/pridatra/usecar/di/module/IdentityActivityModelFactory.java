/*
 * Produces ApplyRefundContract.Model for the injector. get() pulls an IdentityActivityModel from
 * the provider and routes it through IdentityActivityModule.provideIdentityActivityModel, which
 * returns it as is, then rejects a null result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ApplyRefundContract;
import com.pridatra.usecar.mvp.model.IdentityActivityModel;

import javax.inject.Provider;

public final class IdentityActivityModelFactory implements dagger.internal.Factory<ApplyRefundContract.Model> {
    private final IdentityActivityModule module;
    private final Provider<IdentityActivityModel> model;

    public IdentityActivityModelFactory(IdentityActivityModule module, Provider<IdentityActivityModel> model) {
        this.module = module;
        this.model = model;
    }

    @Override
    public ApplyRefundContract.Model get() {
        // The provider's get() runs on every call, so instance sharing follows that provider's
        // binding. A null from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideIdentityActivityModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ApplyRefundContract.Model> create(IdentityActivityModule module, Provider<IdentityActivityModel> model) {
        return new IdentityActivityModelFactory(module, model);
    }

    /**
     * Proxies {@link IdentityActivityModule#provideIdentityActivityModel(IdentityActivityModel)}.
     */
    public static ApplyRefundContract.Model provideIdentityActivityModel(IdentityActivityModule module, IdentityActivityModel model) {
        // Takes the same route without the null check, for callers that already hold both objects.
        return module.provideIdentityActivityModel(model);
    }
}
