/*
 * Supplies TicketDetailActivity with an InvoicePresenter2. build() requires a TicketDetailModule
 * and the a_2 dependency. initialize() builds TicketDetailModel from the repository manager with
 * gson() and application() applied through modelInjector, lets the module expose it as the
 * InvoiceDetailContract Model and supply the View2, and passes both to ContractPresenterFactory
 * along with ticketDetailDataSource. That members injector is fed by the error handler,
 * application and app manager. Model, bindings and presenter are cached per component by
 * DoubleCheck, so inject() gives every activity injected by one component the same presenter.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.di.module.TicketDetailModule;
import com.pridatra.usecar.di.module.ProvideTicketViewFactory;
import com.pridatra.usecar.di.module.TicketDetailPresenterFactory;
import com.pridatra.usecar.mvp.model.TicketDetailModel;
import com.pridatra.usecar.mvp.model.TicketDetailModel_Factory;
import com.pridatra.usecar.mvp.model.TicketDetailModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailActivity_MembersInjector;
import com.pridatra.usecar.contract.InvoiceDetailContract;
import com.pridatra.usecar.presenter.AppFieldsInjectorFactory;
import com.pridatra.usecar.presenter.ContractPresenterFactory;
import com.pridatra.usecar.presenter.InvoicePresenter2;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 发票详情
 *
 * @see com.pridatra.usecar.mvp.ui.sidebar.TicketDetailActivity
 */
public final class DaggerTicketDetailComponent implements TicketDetailComponent {
    /**
     * The module's InvoiceDetailContract.Model binding, built from modelProvider and kept after
     * the first get().
     */
    private Provider<InvoiceDetailContract.Model> localDataSourceProvider;

    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;

    /**
     * The module's View2 binding, cached after its first get().
     */
    private Provider<InvoiceDetailContract.View2> cacheProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.e.c_2> appManagerProvider;

    private Provider<Application> applicationProvider;

    /**
     * A MembersInjector for InvoicePresenter2, built from three dependency-backed providers and
     * passed to ContractPresenterFactory.
     */
    private MembersInjector<InvoicePresenter2> ticketDetailDataSource;

    private Provider<Gson> gsonProvider;

    private Provider<TicketDetailModel> modelProvider;

    /**
     * Built from gsonProvider and applicationProvider; TicketDetailModel_Factory receives it
     * together with the repository manager provider.
     */
    private MembersInjector<TicketDetailModel> modelInjector;

    private Provider<InvoicePresenter2> presenterProvider;

    private MembersInjector<TicketDetailActivity> activityInjector;

    private DaggerTicketDetailComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories and injectors capture provider fields when they are created, so the order is: the
     * three dependency wrappers, ticketDetailDataSource, gson and modelInjector, the repository
     * manager, the model, the module's two bindings, the presenter, and then the activity
     * injector. Moving a consumer above its producer hands it null.
     */
    private void initialize(final Builder builder) {

        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);

        // Read only by AppFieldsInjectorFactory below.
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);

        // Needs the error handler, application and app manager providers, all assigned just above.
        this.ticketDetailDataSource =
                AppFieldsInjectorFactory
                        .create(
                                errorHandlerProvider,
                                applicationProvider,
                                appManagerProvider);

        this.gsonProvider =
                new GsonProvider(builder.appComponent);

        // gsonProvider must exist first; applicationProvider is the same instance the presenter
        // injector got.
        this.modelInjector =
                TicketDetailModel_MembersInjector.create(
                        gsonProvider,
                        applicationProvider);

        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        // Cached, so the Model binding below wraps one TicketDetailModel per component.
        this.modelProvider =
                DoubleCheck.provider(
                        TicketDetailModel_Factory.create(
                                modelInjector,
                                repositoryManagerProvider));

        // The module converts the cached model into the Model binding, which is also cached.
        this.localDataSourceProvider =
                DoubleCheck
                        .provider(TicketDetailPresenterFactory.create(
                                builder.ticketDetailModule,
                                modelProvider));

        // The View2 binding comes from the module alone.
        this.cacheProvider =
                DoubleCheck
                        .provider(ProvideTicketViewFactory.create(
                                builder.ticketDetailModule));

        // Built once from the members injector and both module bindings; later get() calls return
        // the same InvoicePresenter2.
        this.presenterProvider =
                DoubleCheck
                        .provider(ContractPresenterFactory.create(
                                ticketDetailDataSource,
                                localDataSourceProvider,
                                cacheProvider));

        // Created last because it captures presenterProvider.
        this.activityInjector =
                TicketDetailActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Sets the activity's injected members from the cached presenter.
     */
    @Override
    public void inject(TicketDetailActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Both fields are required by build(); the setters throw NullPointerException on null, and
     * calling one twice keeps the later value.
     */
    public static final class Builder {
        private TicketDetailModule ticketDetailModule;

        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the dependency, so with neither set the
         * IllegalStateException names TicketDetailModule.
         */
        public TicketDetailComponent build() {
            if (ticketDetailModule == null) {
                throw new IllegalStateException(TicketDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerTicketDetailComponent(this);
        }

        public Builder ticketDetailModule(TicketDetailModule ticketDetailModule) {
            this.ticketDetailModule = Preconditions.checkNotNull(ticketDetailModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls appComponent.repositoryManager() on each get(); a null result throws NullPointerException with the
     * message below.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.e.f_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.e.f_2 get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.gson() per get(); only modelInjector reads it, and null throws
     * NullPointerException.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards application() per get(); used by both members injectors.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards appManager() per get(); only ticketDetailDataSource depends on it.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards rxErrorHandler() per get(), with the same non-null check.
     */
    private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
