/*
 * Assembles the dependencies of BambooZooFragment from a BambooZooModule and an appComponent
 * dependency that the builder collects. initialize links the providers in dependency order: the
 * forwarded repository manager feeds the BambooZooModel, which feeds the module's EnergyContract
 * bindings, which feed the VipAccountPresenter. inject then passes the fragment to a members
 * injector built on that presenter provider. Each DoubleCheck-wrapped value is created at most
 * once per component instance, while the appComponent forwarders call back on every request and
 * reject null.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.EnergyContract;
import com.pridatra.usecar.presenter.VipAccountPresenter;
import com.pridatra.usecar.presenter.VipAccountPresenterFactory;
import com.pridatra.usecar.di.module.BambooZooModule;
import com.pridatra.usecar.di.module.BambooZooPresenterFactory;
import com.pridatra.usecar.di.module.ContractViewFactory;
import com.pridatra.usecar.mvp.model.BambooZooModel;
import com.pridatra.usecar.mvp.model.BambooZooModel_Factory;
import com.pridatra.usecar.mvp.ui.user.BambooZooFragment;
import com.pridatra.usecar.mvp.ui.user.BambooZooFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation that wires the model, view and presenter of {@link BambooZooFragment}.
 */
public final class BambooZooComponent implements BambooZooFragmentComponent {
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    private Provider<BambooZooModel> bambooZooModelProvider;
    private Provider<EnergyContract.Model> provideModelProvider;
    private Provider<EnergyContract.View2> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.e.c_2> appManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * One VipAccountPresenter per component instance; every fragment injected through the same
     * component shares it.
     */
    private Provider<VipAccountPresenter> bambooZooPresenterProvider;
    private MembersInjector<BambooZooFragment> bambooZooFragmentMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reachable only through Builder.build, so both builder fields are non-null by the time
     * initialize reads them.
     */
    private BambooZooComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(Builder builder) {
        // Forwarding only. Each get() calls appComponent.repositoryManager() again.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Reads repositoryManagerProvider, so it must stay below that assignment or the model
        // factory would receive null. DoubleCheck makes the first get() create the model and later
        // calls reuse it.
        bambooZooModelProvider = DoubleCheck.provider(BambooZooModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
        // The EnergyContract.Model binding comes from the module plus the memoized BambooZooModel
        // and is memoized again, so its factory runs at most once per component.
        provideModelProvider = DoubleCheck.provider(BambooZooPresenterFactory.create(builder.bambooZooModule, bambooZooModelProvider));
        // The view binding depends on the module only.
        provideViewProvider = DoubleCheck.provider(ContractViewFactory.create(builder.bambooZooModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // noOp members injection means the presenter receives nothing beyond these five providers:
        // model, view, error handler, app manager and application, in that order.
        bambooZooPresenterProvider = DoubleCheck.provider(VipAccountPresenterFactory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
        // Must be last because it needs the fully built presenter provider.
        bambooZooFragmentMembersInjector = BambooZooFragment_MembersInjector.create(bambooZooPresenterProvider);
    }

    @Override
    public void inject(BambooZooFragment fragment) {
        // Nothing in the chain is created until first requested; after that, repeated inject calls
        // on this component reuse the same presenter, model and view.
        bambooZooFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Calls appComponent.application() on each get() and caches nothing.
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
     * Asks appComponent.appManager() on each get() and keeps no copy.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.e.c_2 get() {
            // A null result becomes a NullPointerException with this message, raised at the moment
            // the value is requested.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Per-call forwarder to appComponent.rxErrorHandler().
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
     * Per-call forwarder to appComponent.repositoryManager(); its result is cached only inside the
     * memoized model that consumes it.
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
     * Collects the required module and appComponent. Each setter returns this, and a repeated call
     * overwrites the earlier value.
     */
    public static final class Builder {
        private BambooZooModule bambooZooModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        /**
         * Checks the module before appComponent, so when both are missing the error names
         * BambooZooModule. Null can never be stored through the setters, so these branches only
         * catch a setter that was skipped.
         */
        public BambooZooFragmentComponent build() {
            if (bambooZooModule == null) {
                throw new IllegalStateException(BambooZooModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new BambooZooComponent(this);
        }

        public Builder bambooZooModule(BambooZooModule module) {
            // Fails fast with a NullPointerException on a null module.
            bambooZooModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
