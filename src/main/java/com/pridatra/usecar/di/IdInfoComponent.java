/*
 * Wires the presenter for an IdInfoActivity from an IdinfoModule and an a_2 dependency, both of
 * which must be set on Builder before build(). The constructor runs initialize once, which chains
 * providers. The repository manager feeds a cached IdinfoModel, the module turns that model into
 * the CertificationInputContract.Model and supplies the View2, and these join the application, the
 * appManager result and the RxErrorHandler to build a cached IdInfoPresenter. inject then hands
 * that presenter to the activity through its members injector, while the nested adapters call a_2
 * on each get() and reject null results.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.CertificationInputContract;
import com.pridatra.usecar.presenter2.IdInfoPresenter;
import com.pridatra.usecar.presenter2.IdInfoPresenterFactory;
import com.pridatra.usecar.di.module.IdinfoModule;
import com.pridatra.usecar.di.module.IdinfoPresenterFactory;
import com.pridatra.usecar.di.module.ProvideIdinfoViewFactory;
import com.pridatra.usecar.mvp.model.IdinfoModel;
import com.pridatra.usecar.mvp.model.IdinfoModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.IdInfoActivity;
import com.pridatra.usecar.mvp.ui.sidebar.IdInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * 身份信息
 */

public final class IdInfoComponent implements IdInfoComponent2 {


    /**
     * Reads repositoryManager() from a_2 on each get(); the model factory is its only consumer in
     * this class.
     */
    private Provider<f_2> repositoryManagerProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the model and later calls return that same
     * instance for the life of this component.
     */
    private Provider<IdinfoModel> idInfoModelProvider;

    /**
     * Produced by the module from the cached model; unlike the model and presenter it is not
     * wrapped in DoubleCheck here.
     */
    private Provider<CertificationInputContract.Model> idInfoServiceProvider;

    /**
     * Comes from the module alone, with no other providers as input.
     */
    private Provider<CertificationInputContract.View2> idInfoRepositoryProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    /**
     * Backed by a_2.appManager(), typed as c_2.
     */
    private Provider<c_2> extrasProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached, so every inject call on this component receives the same presenter.
     */
    private Provider<IdInfoPresenter> presenterProvider;

    /**
     * Assigned last because it needs presenterProvider; inject delegates to it.
     */
    private MembersInjector<IdInfoActivity> activityInjector;

    /**
     * Only way to obtain a Builder, because the Builder constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Private so instances come only from Builder.build(), which has already checked that the
     * module and the a_2 dependency are set.
     */
    private IdInfoComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Order matters: each factory receives a provider field's current value, so a field used
     * before its assignment runs would be passed as null. Moving the model line above the
     * repository manager line, for example, would hand IdinfoModel_Factory a null provider.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.component);

        // noOp means nothing is injected into the model after construction; its only input is the
        // repository manager provider.
        this.idInfoModelProvider =
                DoubleCheck.provider(
                        IdinfoModel_Factory.create(
                                MembersInjectors.noOp(), repositoryManagerProvider));

        this.idInfoServiceProvider =
                IdinfoPresenterFactory.create(builder.module, idInfoModelProvider);

        this.idInfoRepositoryProvider =
                ProvideIdinfoViewFactory.create(builder.module);

        // These three must be assigned before presenterProvider, which takes all of them.
        this.applicationProvider =
                new ApplicationProvider(builder.component);

        this.extrasProvider =
                new ExtrasProvider(builder.component);

        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.component);

        // Arguments are positional and follow IdInfoPresenterFactory's parameters: Model, View2,
        // application, appManager result, error handler. DoubleCheck makes the first request
        // create the presenter and later requests reuse it.
        this.presenterProvider =
                DoubleCheck.provider(
                        IdInfoPresenterFactory.create(
                                MembersInjectors.noOp(),
                                idInfoServiceProvider,
                                idInfoRepositoryProvider,
                                applicationProvider,
                                extrasProvider,
                                errorHandlerProvider));

        this.activityInjector =
                IdInfoActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(IdInfoActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Setters can be chained and called again to replace a value before build().
     */
    public static final class Builder {
        private IdinfoModule module;

        private a_2 component;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither value set the message names IdinfoModule.
         * Each call builds a new component with its own cached model and presenter.
         */
        public IdInfoComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(
                        IdinfoModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
            }
            return new IdInfoComponent(this);
        }

        public Builder setModule(IdinfoModule module) {
            // checkNotNull throws NullPointerException on null, so the null checks in build()
            // catch only setters that were never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(a_2 component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Holds the a_2 given at build time and calls it on every get() without caching; a null result
     * throws NullPointerException with the message shown.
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
     * Supplies the c_2 value by calling a_2.appManager() on each get().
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
     * Calls a_2.application() on each get() and rejects a null result.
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
     * Feeds only the model factory, calling a_2.repositoryManager() on each get().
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
