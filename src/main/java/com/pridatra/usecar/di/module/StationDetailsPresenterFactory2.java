/*
 * Produces a StationListenContract.Model: get pulls a StationDetailsModel from its provider and
 * passes it to StationDetailsModule.provideStationDetailsPresenter. The module and provider are
 * fixed at construction and reused by every call. The static proxy does the conversion on a model
 * the caller passes in.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.StationListenContract;
import com.pridatra.usecar.mvp.model.StationDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationDetailsPresenterFactory2 implements Factory<StationListenContract.Model> {
    private final StationDetailsModule module;

    /**
     * Despite its name, this provider yields StationDetailsModel instances; it is queried again on
     * each get.
     */
    private final Provider<StationDetailsModel> userModelProvider;

    public StationDetailsPresenterFactory2(StationDetailsModule module, Provider<StationDetailsModel> userModelProvider){

        this.module = module;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public StationListenContract.Model get() {
        // The provider runs first, then the module converts the model; a null from the module
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideStationDetailsPresenter(userModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StationListenContract.Model> create(StationDetailsModule module,
                                                              Provider<StationDetailsModel> userModelProvider) {
        return new StationDetailsPresenterFactory2(module,userModelProvider);
    }

    /**
     * Returns the module's result directly, with no provider lookup and no null check.
     */
    public static StationListenContract.Model proxyProvideStationDetailsPresenter(StationDetailsModule instance, StationDetailsModel userModel) {
        return instance.provideStationDetailsPresenter(userModel);
    }
}
