/*
 * Wires PeccancyDetailActivity to an InfringeDetailPresenter. build() insists on a
 * PeccancyDetailModule and the a_2 dependency. initialize() then creates providers in the order
 * their consumers need them: PeccancyDetailModel is built with the repository manager and gets
 * gson() and application() through modelInjector, the module wraps it as the contract's Model and
 * also supplies the View2, and InfringeDetailPresenterFactoryImpl combines these with
 * peccancyDetailDataSource. Model, bindings and presenter are cached per component by DoubleCheck.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.di.module.PeccancyDetailModule;
import com.pridatra.usecar.di.module.PeccancyDetailModelFactory;
import com.pridatra.usecar.di.module.PeccancyDetailViewFactory;
import com.pridatra.usecar.mvp.model.PeccancyDetailModel;
import com.pridatra.usecar.mvp.model.PeccancyDetailModel_Factory;
import com.pridatra.usecar.mvp.model.PeccancyDetailModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyDetailActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyDetailActivity_MembersInjector;
import com.pridatra.usecar.contract.InfringeDetailContract;
import com.pridatra.usecar.presenter.AppMembersInjector;
import com.pridatra.usecar.presenter.InfringeDetailPresenter;
import com.pridatra.usecar.presenter.InfringeDetailPresenterFactoryImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 违章通知详情
 */
public final class DaggerPeccancyDetailComponent implements PeccancyDetailComponent {
    /**
     * The module's InfringeDetailContract.Model binding over modelProvider, kept after its first
     * get().
     */
    private Provider<InfringeDetailContract.Model> localDataSourceProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<InfringeDetailContract.View2> cacheProvider;

    /**
     * A MembersInjector for InfringeDetailPresenter, fed by only errorHandlerProvider and
     * applicationProvider; this graph has no app manager provider.
     */
    private MembersInjector<InfringeDetailPresenter> peccancyDetailDataSource;

    private Provider<PeccancyDetailModel> modelProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Built from gsonProvider and applicationProvider and handed to PeccancyDetailModel_Factory.
     */
    private MembersInjector<PeccancyDetailModel> modelInjector;

    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;

    private Provider<InfringeDetailPresenter> presenterProvider;

    private MembersInjector<PeccancyDetailActivity> activityInjector;

    private DaggerPeccancyDetailComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures provider fields when it is created, so the error handler and
     * application come first, then the presenter injector, gson and model injector, the repository
     * manager, the model, the two module bindings, the presenter, and last the activity injector.
     * Swapping any producer below its consumer passes null.
     */
    private void initialize(final Builder builder) {

        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);

        // Depends on the two providers assigned just above; applicationProvider is reused later by
        // modelInjector.
        this.peccancyDetailDataSource =
                AppMembersInjector.create(
                        errorHandlerProvider, applicationProvider);

        this.gsonProvider =
                new GsonProvider(builder.appComponent);

        this.modelInjector =
                PeccancyDetailModel_MembersInjector.create(gsonProvider, applicationProvider);

        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        // Caching here means the Model binding below wraps a single PeccancyDetailModel per
        // component.
        this.modelProvider = DoubleCheck.provider(
                PeccancyDetailModel_Factory.create(
                        modelInjector,
                        repositoryManagerProvider));

        // The module turns the cached model into the contract's Model binding, which is itself
        // cached.
        this.localDataSourceProvider = DoubleCheck
                .provider(PeccancyDetailModelFactory.create(
                        builder.peccancyDetailModule,
                        modelProvider));

        // The View2 binding depends only on the module.
        this.cacheProvider = DoubleCheck
                .provider(PeccancyDetailViewFactory.create(
                        builder.peccancyDetailModule));

        // The presenter is built once from the members injector and the two module bindings, then
        // reused for every later get().
        this.presenterProvider = DoubleCheck
                .provider(InfringeDetailPresenterFactoryImpl.create(
                        peccancyDetailDataSource,
                        localDataSourceProvider,
                        cacheProvider));

        // Created last since it needs presenterProvider.
        this.activityInjector =
                PeccancyDetailActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Fills the activity's injected members with the cached presenter.
     */
    @Override
    public void inject(PeccancyDetailActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Collects both required inputs; a null argument to either setter throws NullPointerException
     * immediately.
     */
    public static final class Builder {
        private PeccancyDetailModule peccancyDetailModule;

        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the dependency, so with both missing the
         * IllegalStateException names PeccancyDetailModule.
         */
        public PeccancyDetailComponent build() {
            if (peccancyDetailModule == null) {
                throw new IllegalStateException(PeccancyDetailModule.class
                        .getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerPeccancyDetailComponent(this);
        }

        public Builder peccancyDetailModule(PeccancyDetailModule peccancyDetailModule) {
            this.peccancyDetailModule = Preconditions.checkNotNull(peccancyDetailModule);
            return this;
        }

        /**
         * A later call replaces any earlier dependency.
         */
        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads appComponent.repositoryManager() on every get() without caching; null throws NullPointerException.
     */
    private static class RepositoryManagerProvider
            implements Provider<com.jess.arms.e.f_2> {

        private final com.jess.arms.b.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.e.f_2 get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.gson() on each get(); only modelInjector reads it, and a null result
     * throws NullPointerException.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards application() per get(); both the presenter injector and the model injector use it.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards rxErrorHandler() per get(); only peccancyDetailDataSource reads it.
     */
    private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
