/*
 * Wires one object graph for WebMallActivity from a WebMallModule and an a_2 instance that Builder
 * gathers. initialize feeds repositoryManager(), gson() and application() into a cached
 * WebMallModel through its constructor, then passes that model and the module into cached model
 * and view bindings. It builds a cached WebMallPresenter from those bindings plus
 * rxErrorHandler(), application() and appManager(). inject delegates to the activity's members
 * injector built from that presenter provider. Neither the model nor the presenter receives field
 * injection, and one applicationProvider serves both factories.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.WebMallContract;
import com.pridatra.usecar.presenter.WebMallPresenter;
import com.pridatra.usecar.presenter.MallPresenterFactory;
import com.pridatra.usecar.di.module.WebMallModule;
import com.pridatra.usecar.di.module.WebMallPresenterFactory;
import com.pridatra.usecar.di.module.WebMallViewFactory;
import com.pridatra.usecar.mvp.model.WebMallModel;
import com.pridatra.usecar.mvp.model.WebMallModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.WebMallActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebMallActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Generated wiring that injects the web mall presenter into {@link WebMallActivity}.
 */
public final class WebMallComponent implements WebMallComponent2 {
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    /**
     * Shared by the model and presenter factories. Because it is uncached, each get asks the a_2
     * instance again.
     */
    private Provider<Application> applicationProvider;
    private Provider<WebMallModel> webMallModelProvider;
    private Provider<WebMallContract.Model> provideModelProvider;
    private Provider<WebMallContract.View2> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.e.c_2> appManagerProvider;
    private Provider<WebMallPresenter> webMallPresenterProvider;
    private dagger.MembersInjector<WebMallActivity> webMallActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private WebMallComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * applicationProvider is assigned among the first three because the model factory needs it.
     * Each create call captures field values as they stand, so moving this block below the model
     * line would pass null.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Inputs go in as repository manager, Gson and Application, all through the constructor
        // since noOp adds no field injection. DoubleCheck keeps one model per component.
        webMallModelProvider = dagger.internal.DoubleCheck.provider(WebMallModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module's model binding receives that cached model and caches its own result.
        provideModelProvider = dagger.internal.DoubleCheck.provider(WebMallPresenterFactory.create(builder.webMallModule, webMallModelProvider));
        // The view binding depends only on the module.
        provideViewProvider = dagger.internal.DoubleCheck.provider(WebMallViewFactory.create(builder.webMallModule));
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Presenter inputs are model, view, RxErrorHandler, Application and c_2, in that order.
        // The presenter is built once on the first get and cached.
        webMallPresenterProvider = dagger.internal.DoubleCheck.provider(MallPresenterFactory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider));
        webMallActivityMembersInjector = WebMallActivity_MembersInjector.create(webMallPresenterProvider);
    }

    @Override
    public void inject(WebMallActivity activity) {
        // Because the presenter provider is cached, every activity injected through this same
        // component is offered the same presenter.
        webMallActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Calls appManager() on every get, without caching. Preconditions.checkNotNull throws a
     * NullPointerException with the message shown if the result is null, so no null reaches the
     * presenter factory.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.e.c_2 get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for application(), reached once by the model factory and once by the presenter
     * factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for gson(), read when the model is first built.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.e.f_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.e.f_2 get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each setter rejects null with a NullPointerException and returns this. build checks
     * webMallModule before the a_2 instance, so the IllegalStateException names the first missing
     * value in that order.
     */
    public static final class Builder {
        private WebMallModule webMallModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        public WebMallComponent2 build() {
            if (webMallModule == null) {
                throw new IllegalStateException(WebMallModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            // Construction reads the builder's values once, so later changes to the builder leave
            // this component as built.
            return new WebMallComponent(this);
        }

        public Builder webMallModule(WebMallModule webMallModule) {
            this.webMallModule = dagger.internal.Preconditions.checkNotNull(webMallModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
