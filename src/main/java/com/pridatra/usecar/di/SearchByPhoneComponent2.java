/*
 * Wires SearchByPhoneActivity to a FriendPresenter from a SearchByPhoneModule and an appComponent
 * dependency. initialize builds forwarding providers for the error handler, repository manager,
 * Gson and Application, feeds three of them into a memoized SearchByPhoneModel, derives the
 * module's FriendContract Model and View2 bindings, and memoizes a presenter built from those
 * bindings plus a members injector that carries the error handler. inject then passes the activity
 * to an injector built on that presenter provider. The builder needs both inputs, and each
 * memoized value is created at most once per component.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.FriendContract;
import com.pridatra.usecar.presenter.FriendPresenter;
import com.pridatra.usecar.presenter.ModelViewPresenterFactory2;
import com.pridatra.usecar.presenter.ErrorHandlerMembersInjector2;
import com.pridatra.usecar.di.module.SearchByPhoneModule;
import com.pridatra.usecar.di.module.SearchByPhoneContractFactory;
import com.pridatra.usecar.di.module.ProvideCacheViewFactory;
import com.pridatra.usecar.mvp.model.SearchByPhoneModel;
import com.pridatra.usecar.mvp.model.SearchByPhoneModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.SearchByPhoneActivity;
import com.pridatra.usecar.mvp.ui.sidebar.SearchByPhoneActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation that wires the model, view and presenter of {@link SearchByPhoneActivity}.
 * The presenter gets its error handler through member injection.
 */
public final class SearchByPhoneComponent2 implements SearchByPhoneComponent {
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
    private MembersInjector<FriendPresenter> searchByPhonePresenterMembersInjector;
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<SearchByPhoneModel> searchByPhoneModelProvider;
    private Provider<FriendContract.Model> provideModelProvider;
    private Provider<FriendContract.View2> provideViewProvider;
    /**
     * Memoized, so one FriendPresenter serves every activity injected through this component.
     */
    private Provider<FriendPresenter> searchByPhonePresenterProvider;
    private MembersInjector<SearchByPhoneActivity> searchByPhoneActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so the null checks in Builder.build always run before initialize.
     */
    private SearchByPhoneComponent2(Builder builder) {
        initialize(builder);
    }

    private void initialize(Builder builder) {
        // Assigned first because the presenter members injector on the next line is built from it.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Used in place of the no-op injector when the presenter is constructed below.
        searchByPhonePresenterMembersInjector = ErrorHandlerMembersInjector2.create(rxErrorHandlerProvider);
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Gson is fetched from appComponent.gson() on each get() and is not cached in this component.
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // This model takes three providers (repository manager, Gson and Application), and all
        // three must be assigned above this point or null would be passed.
        searchByPhoneModelProvider = DoubleCheck.provider(SearchByPhoneModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
        // The FriendContract.Model binding is built from the module and the memoized model and is
        // memoized in turn.
        provideModelProvider = DoubleCheck.provider(SearchByPhoneContractFactory.create(builder.searchByPhoneModule, searchByPhoneModelProvider));
        // The view binding depends on the module only.
        provideViewProvider = DoubleCheck.provider(ProvideCacheViewFactory.create(builder.searchByPhoneModule));
        // Only the members injector, model and view are passed, so the error handler is not a
        // factory argument and reaches the presenter only through that injector. No app manager
        // provider exists in this component.
        searchByPhonePresenterProvider = DoubleCheck.provider(ModelViewPresenterFactory2.create(searchByPhonePresenterMembersInjector, provideModelProvider, provideViewProvider));
        // Built last on top of the finished presenter provider.
        searchByPhoneActivityMembersInjector = SearchByPhoneActivity_MembersInjector.create(searchByPhonePresenterProvider);
    }

    @Override
    public void inject(SearchByPhoneActivity activity) {
        // Nothing memoized is made until first requested; later inject calls on this component
        // reuse the same presenter, model and view.
        searchByPhoneActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Stateless. Each get() calls appComponent.application().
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
     * Forwards each get() to appComponent.gson(); within this component only the model factory
     * uses it.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // checkNotNull raises a NullPointerException with this message if appComponent returns
            // null.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Per-call forwarder to appComponent.repositoryManager(), consumed only by the memoized model.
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
     * Per-call forwarder to appComponent.rxErrorHandler(); it is read only through the presenter
     * members injector.
     */
    private static class RxErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Keeps the module and appComponent until build. Setters chain by returning this, and the
     * latest value wins.
     */
    public static final class Builder {
        private SearchByPhoneModule searchByPhoneModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        /**
         * The module is checked first, so with both inputs missing the error names
         * SearchByPhoneModule. Since setters refuse null, these branches only catch a setter that
         * was skipped.
         */
        public SearchByPhoneComponent build() {
            if (searchByPhoneModule == null) {
                throw new IllegalStateException(SearchByPhoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new SearchByPhoneComponent2(this);
        }

        public Builder searchByPhoneModule(SearchByPhoneModule module) {
            // A null module fails immediately with a NullPointerException.
            searchByPhoneModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
