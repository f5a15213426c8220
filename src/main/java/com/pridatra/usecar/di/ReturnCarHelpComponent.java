/*
 * Wires ReturnCarHelpActivity to a PhotoUploadPresenter built from a ReturnCarHelpModule and an
 * appComponent dependency. initialize turns appComponent's values into forwarding providers that
 * reject null, memoizes the ReturnCarHelpModel, the module's QiniuTokenContract Model and View2
 * bindings and the presenter with DoubleCheck, and then builds the activity's members injector on
 * the presenter provider. The builder enforces that both inputs are present, and the private
 * constructor runs initialize once. Within one component instance, each memoized value is created
 * at most once and shared by every inject call.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.QiniuTokenContract;
import com.pridatra.usecar.presenter.PhotoUploadPresenter;
import com.pridatra.usecar.presenter.ServicePresenterFactory2;
import com.pridatra.usecar.di.module.ReturnCarHelpModule;
import com.pridatra.usecar.di.module.ReturnCarHelpPresenterFactory;
import com.pridatra.usecar.di.module.ReturnCarHelpProvidesModuleFactory;
import com.pridatra.usecar.mvp.model.ReturnCarHelpModel;
import com.pridatra.usecar.mvp.model.ReturnCarHelpModel_Factory;
import com.pridatra.usecar.mvp.ui.main.ReturnCarHelpActivity;
import com.pridatra.usecar.mvp.ui.main.ReturnCarHelpActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation that wires the model, view and presenter of {@link ReturnCarHelpActivity}.
 */
public final class ReturnCarHelpComponent implements ReturnCarHelpActivityComponent {
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    private Provider<ReturnCarHelpModel> returnCarHelpModelProvider;
    private Provider<QiniuTokenContract.Model> provideModelProvider;
    private Provider<QiniuTokenContract.View2> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.e.c_2> appManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Memoized, so all activities injected by one component share the same PhotoUploadPresenter.
     */
    private Provider<PhotoUploadPresenter> returnCarHelpPresenterProvider;
    private MembersInjector<ReturnCarHelpActivity> returnCarHelpActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private so that only Builder.build, after its null checks, can create a component.
     */
    private ReturnCarHelpComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(Builder builder) {
        // Not cached here. Every get() asks appComponent.repositoryManager() again, so any sharing of that value
        // is up to appComponent.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Depends on repositoryManagerProvider already being assigned, because its current value
        // is captured here. The first get() builds the ReturnCarHelpModel and later gets return
        // it.
        returnCarHelpModelProvider = DoubleCheck.provider(ReturnCarHelpModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
        // Produces the QiniuTokenContract.Model binding from the module and the memoized model,
        // and DoubleCheck limits that to one construction per component.
        provideModelProvider = DoubleCheck.provider(ReturnCarHelpPresenterFactory.create(builder.returnCarHelpModule, returnCarHelpModelProvider));
        // The view binding takes only the module as input.
        provideViewProvider = DoubleCheck.provider(ReturnCarHelpProvidesModuleFactory.create(builder.returnCarHelpModule));
        // These forwarders have to be in place before the presenter factory reads them.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // noOp members injection means the presenter receives only these five providers, passed in
        // the order model, view, error handler, app manager, application.
        returnCarHelpPresenterProvider = DoubleCheck.provider(ServicePresenterFactory2.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
        // Comes last because it wraps the finished presenter provider.
        returnCarHelpActivityMembersInjector = ReturnCarHelpActivityMembersInjector.create(returnCarHelpPresenterProvider);
    }

    @Override
    public void inject(ReturnCarHelpActivity activity) {
        // Construction is deferred until a memoized provider is first asked, and from then on
        // every inject through this component sees the same presenter, model and view.
        returnCarHelpActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Forwards to appComponent.application() on each call and keeps no state of its own.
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
     * Forwards each get() to appComponent.appManager() without keeping a copy.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.e.c_2 get() {
            // Wraps the call in checkNotNull, so a null return throws a NullPointerException with
            // this message at request time.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwarder to appComponent.rxErrorHandler() on each call.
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
     * Forwarder to appComponent.repositoryManager(); only the model above keeps what it returns.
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
     * Holds the module and appComponent until build. Setters return this for chaining, and a
     * second call replaces the first value.
     */
    public static final class Builder {
        private ReturnCarHelpModule returnCarHelpModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        /**
         * The module is checked before appComponent, so with both unset the message names
         * ReturnCarHelpModule. Null cannot get in through the setters, so this only catches a
         * setter that was never called.
         */
        public ReturnCarHelpActivityComponent build() {
            if (returnCarHelpModule == null) {
                throw new IllegalStateException(ReturnCarHelpModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new ReturnCarHelpComponent(this);
        }

        public Builder returnCarHelpModule(ReturnCarHelpModule module) {
            // A null argument throws a NullPointerException here instead of later in build.
            returnCarHelpModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
