/*
 * Wires a CertificationPresenter2 into a ProveFailedActivity from a ProveFailedModule and an a_2
 * dependency, which Builder requires before build(). The constructor calls initialize once to
 * chain providers. The repository manager feeds a cached ProveFailedModel, the module turns it
 * into the ProveStatusContract.Model and supplies the View2, and these join the application, error
 * handler and appManager result to form a cached presenter. inject passes that presenter to the
 * activity, and the nested adapters call a_2 on every get() and reject null results.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.ProveStatusContract;
import com.pridatra.usecar.presenter2.CertificationPresenter2;
import com.pridatra.usecar.presenter2.CertificationPresenterFactory2;
import com.pridatra.usecar.di.module.ProveFailedModule;
import com.pridatra.usecar.di.module.ProveFailedPresenterFactory;
import com.pridatra.usecar.di.module.ProveFailedViewFactory;
import com.pridatra.usecar.mvp.model.ProveFailedModel;
import com.pridatra.usecar.mvp.model.ProveFailedModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.ProveFailedActivity;
import com.pridatra.usecar.mvp.ui.sidebar.ProveFailedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * 认证未通过
 */

public final class ProveFailedComponent implements ProveFailedComponent2 {
    /**
     * Feeds only the model factory, via a_2.repositoryManager().
     */
    private Provider<f_2> repositoryManagerProvider;
    /**
     * Cached by DoubleCheck: the first get() builds the model and later calls return it for the
     * life of this component.
     */
    private Provider<ProveFailedModel> proveFailedModelProvider;
    /**
     * Module-produced ProveStatusContract.Model built from the cached model; not wrapped in
     * DoubleCheck here.
     */
    private Provider<ProveStatusContract.Model> proveFailedServiceProvider;
    /**
     * View2 supplied by the module with no other inputs; also not wrapped in DoubleCheck.
     */
    private Provider<ProveStatusContract.View2> proveFailedRepositoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    /**
     * Backed by a_2.appManager(), typed as c_2.
     */
    private Provider<c_2> extrasProvider;
    /**
     * Cached, so repeated inject calls on this component share one presenter.
     */
    private Provider<CertificationPresenter2> presenterProvider;
    /**
     * Depends on presenterProvider, so it is assigned last.
     */
    private MembersInjector<ProveFailedActivity> activityInjector;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Private, reached only through Builder.build() once both inputs are set.
     */
    private ProveFailedComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Order matters because each factory is handed a provider field's current value; for example,
     * moving the model line above the repository manager line would pass null into
     * ProveFailedModel_Factory.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.component);

        // noOp means nothing is injected into the model after construction; its only input is the
        // repository manager provider.
        this.proveFailedModelProvider =
                DoubleCheck.provider(
                        ProveFailedModel_Factory.create(
                                MembersInjectors.noOp(), repositoryManagerProvider));

        this.proveFailedServiceProvider =
                ProveFailedPresenterFactory.create(builder.module, proveFailedModelProvider);

        this.proveFailedRepositoryProvider =
                ProveFailedViewFactory.create(builder.module);

        // These three must be assigned before presenterProvider, which takes all of them.
        this.applicationProvider =
                new ApplicationProvider(builder.component);

        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.component);

        this.extrasProvider =
                new ExtrasProvider(builder.component);

        // Arguments are positional and follow CertificationPresenterFactory2's parameters: Model,
        // View2, application, error handler, appManager result. DoubleCheck creates the presenter
        // on first request and reuses it afterwards.
        this.presenterProvider =
                DoubleCheck.provider(
                        CertificationPresenterFactory2.create(
                                MembersInjectors.noOp(),
                                proveFailedServiceProvider,
                                proveFailedRepositoryProvider,
                                applicationProvider,
                                errorHandlerProvider,
                                extrasProvider));

        this.activityInjector =
                ProveFailedActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ProveFailedActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * The setters here are named proveFailedModule and appComponent; they chain and may be called
     * again to replace a value before build().
     */
    public static final class Builder {
        private ProveFailedModule module;

        private a_2 component;

        private Builder() {
        }

        /**
         * The module is checked before the a_2 dependency, so with neither set the message names
         * ProveFailedModule; every call returns a new component with its own cached model and
         * presenter.
         */
        public ProveFailedComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(
                        ProveFailedModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
            }
            return new ProveFailedComponent(this);
        }

        public Builder proveFailedModule(ProveFailedModule module) {
            // checkNotNull throws NullPointerException on null, so build() only has to catch
            // setters never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(a_2 component) {
            // The a_2 stored here is captured by every adapter created in initialize.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Calls a_2.appManager() on each get() without caching; a null result throws
     * NullPointerException with the message shown.
     */
    private static class ExtrasProvider implements Provider<c_2> {
        private final a_2 component;

        ExtrasProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public c_2 get() {
            return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls a_2.rxErrorHandler() on each get() and rejects null.
     */
    private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final a_2 component;

        ErrorHandlerProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls a_2.application() on each get() and rejects null.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final a_2 component;

        ApplicationProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls a_2.repositoryManager() on each get() and rejects null.
     */
    private static class RepositoryManagerProvider implements Provider<f_2> {
        private final a_2 component;

        RepositoryManagerProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public f_2 get() {
            return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
