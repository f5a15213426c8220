/*
 * Assembles the object graph behind PeccancyDealProofActivity. build() requires a
 * PeccancyDealProofModule and the a_2 dependency, and initialize() derives everything else from
 * them in dependency order. Two members injectors take part. modelInjector is fed by the
 * dependency's gson() and application() and goes to the model factory. peccancyDealProofDataSource
 * is built from the error handler, application and app manager providers and goes to
 * ServicePresenterFactory together with the module's Model and View2 bindings. The model, both
 * bindings and the InfringeDealPresenter are cached per component by DoubleCheck, so inject()
 * gives each activity the same presenter.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.di.module.PeccancyDealProofModule;
import com.pridatra.usecar.di.module.PeccancyDealProofPresenterFactory;
import com.pridatra.usecar.di.module.PeccancyDealProofViewFactory;
import com.pridatra.usecar.mvp.model.PeccancyDealProofModel;
import com.pridatra.usecar.mvp.model.PeccancyDealProofModel_Factory;
import com.pridatra.usecar.mvp.model.PeccancyDealProofModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyDealProofActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyDealProofActivity_MembersInjector;
import com.pridatra.usecar.contract.InfringeCertificateContract;
import com.pridatra.usecar.presenter.InfringeDealPresenter;
import com.pridatra.usecar.presenter.ServicePresenterFactory;
import com.pridatra.usecar.presenter.ServicePresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 违章处理凭证
 */
public final class DaggerPeccancyDealProofComponent implements PeccancyDealProofComponent {
    /**
     * The module's InfringeCertificateContract.Model binding, built from modelProvider and kept
     * after its first get().
     */
    private Provider<InfringeCertificateContract.Model> localDataSourceProvider;
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    /**
     * The module's View2 binding, cached after its first get().
     */
    private Provider<InfringeCertificateContract.View2> cacheProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.e.c_2> appManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * A MembersInjector for InfringeDealPresenter rather than a provider; ServicePresenterFactory
     * receives it alongside the two module bindings.
     */
    private MembersInjector<InfringeDealPresenter> peccancyDealProofDataSource;
    private Provider<PeccancyDealProofModel> modelProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Built from gsonProvider and applicationProvider, and passed with the repository manager
     * provider to PeccancyDealProofModel_Factory.
     */
    private MembersInjector<PeccancyDealProofModel> modelInjector;
    private Provider<InfringeDealPresenter> presenterProvider;
    private MembersInjector<PeccancyDealProofActivity> activityInjector;

    private DaggerPeccancyDealProofComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every factory and injector captures provider fields at creation time, so the order is: the
     * three dependency wrappers, the presenter's members injector, gson and the model injector,
     * the repository manager, the model, the two module bindings, the presenter, and finally the
     * activity injector. Reading a field before its assignment would pass null into a factory.
     */
    private void initialize(final Builder builder) {

        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);

        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);

        // Needs errorHandlerProvider, applicationProvider and appManagerProvider, which is why
        // those three are assigned above it.
        this.peccancyDealProofDataSource =
                ServicePresenterMembersInjector
                        .create(
                                errorHandlerProvider,
                                applicationProvider,
                                appManagerProvider);

        this.gsonProvider =
                new GsonProvider(builder.appComponent);

        // Requires gsonProvider from the previous step; applicationProvider is shared with the
        // presenter's members injector.
        this.modelInjector =
                PeccancyDealProofModel_MembersInjector.create(gsonProvider, applicationProvider);

        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        // Cached, so the Model binding wraps one PeccancyDealProofModel per component, however
        // often it is requested.
        this.modelProvider = DoubleCheck.provider(
                PeccancyDealProofModel_Factory.create(
                modelInjector,
                repositoryManagerProvider));

        // Model binding taken from the module, with modelProvider as its source.
        this.localDataSourceProvider = DoubleCheck
                .provider(PeccancyDealProofPresenterFactory.create(
                        builder.peccancyDealProofModule,
                        modelProvider));

        this.cacheProvider = DoubleCheck
                .provider(PeccancyDealProofViewFactory.create(
                        builder.peccancyDealProofModule));

        // Takes the members injector plus the Model and View2 bindings; no dependency provider
        // reaches this factory directly, only through peccancyDealProofDataSource.
        this.presenterProvider = DoubleCheck.provider(
                ServicePresenterFactory.create(
                        peccancyDealProofDataSource,
                        localDataSourceProvider,
                        cacheProvider));

        // Assigned last since it captures presenterProvider.
        this.activityInjector =
                PeccancyDealProofActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Sets the activity's injected members from the cached presenter; two activities injected by
     * one component share it.
     */
    @Override
    public void inject(PeccancyDealProofActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Both fields must be set before build(); each setter rejects null with NullPointerException,
     * and a repeated call keeps the last value.
     */
    public static final class Builder {
        private PeccancyDealProofModule peccancyDealProofModule;

        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * Checks the module first; with neither input set the IllegalStateException names
         * PeccancyDealProofModule.
         */
        public PeccancyDealProofComponent build() {
            if (peccancyDealProofModule == null) {
                throw new IllegalStateException(PeccancyDealProofModule.class
                        .getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerPeccancyDealProofComponent(this);
        }

        /**
         * A null module fails here at once instead of at build().
         */
        public Builder peccancyDealProofModule(PeccancyDealProofModule peccancyDealProofModule) {
            this.peccancyDealProofModule = Preconditions.checkNotNull(peccancyDealProofModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads appComponent.repositoryManager() on each get() with no caching of its own; a null result throws
     * NullPointerException.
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
     * Calls appComponent.gson() on each get(); the model injector is its only consumer, and a null
     * Gson throws NullPointerException.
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
     * Forwards appManager() per get(); only peccancyDealProofDataSource uses it.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards application() per get(); both members injectors read it.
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
     * Forwards rxErrorHandler() per get(), with the same null check as the others.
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
