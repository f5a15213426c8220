/*
 * Builds the object graph for BambooActivity: the builder collects a BambooModule and an
 * appComponent dependency, initialize chains providers from them, and inject passes the activity
 * to a members injector fed by the presenter provider. Values from appComponent go through small
 * forwarding providers that reject null. The BambooModel, the module's Model and View2 bindings
 * and the EnergyPresenter are each wrapped in DoubleCheck, so one component instance creates each
 * of them at most once. Both builder inputs must be set before build, and initialize runs exactly
 * once, from the constructor.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.BambooContract;
import com.pridatra.usecar.presenter.EnergyPresenter;
import com.pridatra.usecar.presenter.BambooPresenter_Factory;
import com.pridatra.usecar.di.module.BambooModule;
import com.pridatra.usecar.di.module.BambooPresenterFactory;
import com.pridatra.usecar.di.module.BambooViewFactory;
import com.pridatra.usecar.mvp.model.BambooModel;
import com.pridatra.usecar.mvp.model.BambooModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.BambooActivity;
import com.pridatra.usecar.mvp.ui.sidebar.BambooActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation that wires the model, view and presenter of {@link BambooActivity}.
 */
public final class BambooComponent implements BambooActivityComponent {
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    private Provider<BambooModel> bambooModelProvider;
    private Provider<BambooContract.Model> provideModelProvider;
    private Provider<BambooContract.View2> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.e.c_2> appManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Memoized by DoubleCheck, so every activity injected through this component instance receives
     * the same EnergyPresenter.
     */
    private Provider<EnergyPresenter> bambooPresenterProvider;
    private MembersInjector<BambooActivity> bambooActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are non-null.
     */
    private BambooComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(Builder builder) {
        // Plain forwarding provider. Each get() calls appComponent.repositoryManager() again rather than caching.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Must come after repositoryManagerProvider is assigned, because the field is read right
        // here and moving this line up would hand null to the factory. The first get() builds the
        // BambooModel and later calls return that same object.
        bambooModelProvider = DoubleCheck.provider(BambooModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
        // The BambooContract.Model binding is built from builder.bambooModule and the memoized
        // BambooModel, and its own DoubleCheck wrapper means the factory behind it is asked at
        // most once per component.
        provideModelProvider = DoubleCheck.provider(BambooPresenterFactory.create(builder.bambooModule, bambooModelProvider));
        // The view binding needs only the module and no other provider.
        provideViewProvider = DoubleCheck.provider(BambooViewFactory.create(builder.bambooModule));
        // These three forwarders must exist before the presenter factory below reads their fields.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // MembersInjectors.noOp() injects nothing, so the presenter gets only the five providers
        // passed here, in the order model, view, error handler, app manager, application.
        bambooPresenterProvider = DoubleCheck.provider(BambooPresenter_Factory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
        // Assigned last because it reads bambooPresenterProvider, the end of the chain.
        bambooActivityMembersInjector = BambooActivity_MembersInjector.create(bambooPresenterProvider);
    }

    @Override
    public void inject(BambooActivity activity) {
        // DoubleCheck providers build nothing until their first get(), so the presenter, model and
        // view are not made when the component is built. Once made, they are reused for every
        // later inject on this same component.
        bambooActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Stateless forwarder to appComponent.application().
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
     * Forwards to appComponent.appManager() on every get(); nothing is memoized at this level.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.e.c_2 get() {
            // checkNotNull turns a null from appComponent into a NullPointerException carrying
            // this message, so a missing value surfaces at the first get() and not later inside
            // the presenter.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-call forwarding for appComponent.rxErrorHandler(), with no caching.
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
     * Same pattern for appComponent.repositoryManager(); the only memoization above it is in
     * bambooModelProvider.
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
     * Holds the two required inputs. Setters return this for chaining, and calling one twice keeps
     * the later value.
     */
    public static final class Builder {
        private BambooModule bambooModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        /**
         * The module is checked first, so if neither input was set the message names BambooModule.
         * Because the setters reject null, these checks fire only when a setter was never called.
         */
        public BambooActivityComponent build() {
            if (bambooModule == null) {
                throw new IllegalStateException(BambooModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new BambooComponent(this);
        }

        public Builder bambooModule(BambooModule module) {
            // A null module fails here at once with a NullPointerException instead of waiting for
            // build.
            bambooModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
