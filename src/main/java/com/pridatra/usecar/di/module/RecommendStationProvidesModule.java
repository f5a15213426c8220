/*
 * Works as a factory for RecommendStationContract.Model. get() pulls a RecommendStationModel from
 * its provider and passes it through RecommendStationModule.provideRecommendStationModel, which
 * returns it unchanged, then rejects a null result.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.RecommendStationContract;
import com.pridatra.usecar.mvp.model.RecommendStationModel;

import javax.inject.Provider;

public final class RecommendStationProvidesModule implements dagger.internal.Factory<RecommendStationContract.Model> {
    private final RecommendStationModule module;
    private final Provider<RecommendStationModel> model;

    public RecommendStationProvidesModule(RecommendStationModule module, Provider<RecommendStationModel> model) {
        this.module = module;
        this.model = model;
    }

    @Override
    public RecommendStationContract.Model get() {
        // The provider runs on every call, so sharing one model depends on its binding. A null
        // from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideRecommendStationModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<RecommendStationContract.Model> create(RecommendStationModule module, Provider<RecommendStationModel> model) {
        return new RecommendStationProvidesModule(module, model);
    }

    /**
     * Proxies {@link RecommendStationModule#provideRecommendStationModel(RecommendStationModel)}.
     */
    public static RecommendStationContract.Model provideRecommendStationModel(RecommendStationModule module, RecommendStationModel model) {
        // Takes the direct route, without the null check, for callers that hold both objects.
        return module.provideRecommendStationModel(model);
    }
}
