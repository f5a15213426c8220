/*
 * Wires one object graph for AccountsFlowActivity from two inputs that Builder collects: an
 * AccountsFlowModule and an a_2 instance. The private constructor runs initialize once. It chains
 * providers from the a_2 accessors through AccountsFlowModel, the module's model and view bindings
 * and AccountFlowPresenter, then builds the activity's members injector from the presenter
 * provider, which inject delegates to. Each DoubleCheck-wrapped provider makes its object on the
 * first get and returns that object afterwards, so those objects exist at most once per component.
 * The small nested providers ask the a_2 instance again on each call.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.AccountFlowContract;
import com.pridatra.usecar.presenter.AccountFlowPresenter;
import com.pridatra.usecar.presenter.ApiModelFactory;
import com.pridatra.usecar.di.module.AccountsFlowModule;
import com.pridatra.usecar.di.module.AccountsFlowContractFactory;
import com.pridatra.usecar.di.module.AccountsFlowViewFactory;
import com.pridatra.usecar.mvp.model.AccountsFlowModel;
import com.pridatra.usecar.mvp.model.AccountsFlowModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.AccountsFlowActivity;
import com.pridatra.usecar.mvp.ui.sidebar.AccountsFlowActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Generated wiring that injects the accounts flow presenter into {@link AccountsFlowActivity}.
 */
public final class AccountsFlowComponent2 implements AccountsFlowComponent {
    /**
     * Every field is assigned once, in initialize, and is not changed afterwards.
     */
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    private Provider<AccountsFlowModel> accountsFlowModelProvider;
    private Provider<AccountFlowContract.Model> provideModelProvider;
    private Provider<AccountFlowContract.View2> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.e.c_2> appManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<AccountFlowPresenter> accountsFlowPresenterProvider;
    private dagger.MembersInjector<AccountsFlowActivity> accountsFlowActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private AccountsFlowComponent2(Builder builder) {
        initialize(builder);
    }

    /**
     * Steps run in dependency order because each create call receives the field values current at
     * that moment. A provider passed on before its own assignment would arrive as null inside the
     * factory, and the failure would only surface on the first get. Nothing is constructed here;
     * objects are made lazily on each provider's first get.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // With noOp, AccountsFlowModel gets no field injection after construction, and its only
        // input is the f_2 value from repositoryManager(). Caching keeps one model per component.
        accountsFlowModelProvider = dagger.internal.DoubleCheck.provider(AccountsFlowModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
        // This is fed by the cached model provider, so the module binding always receives the same
        // AccountsFlowModel.
        provideModelProvider = dagger.internal.DoubleCheck.provider(AccountsFlowContractFactory.create(builder.accountsFlowModule, accountsFlowModelProvider));
        provideViewProvider = dagger.internal.DoubleCheck.provider(AccountsFlowViewFactory.create(builder.accountsFlowModule));
        // These three wrappers resolve lazily, so a null from an a_2 accessor raises an error only
        // when the presenter is first built, not while the component is being constructed.
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // The presenter receives all its inputs through the factory, in the order model, view,
        // RxErrorHandler, c_2, Application; noOp means no field injection follows construction.
        accountsFlowPresenterProvider = dagger.internal.DoubleCheck.provider(ApiModelFactory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider));
        accountsFlowActivityMembersInjector = AccountsFlowActivity_MembersInjector.create(accountsFlowPresenterProvider);
    }

    @Override
    public void inject(AccountsFlowActivity activity) {
        // Because the presenter provider is cached, any further activity injected through this
        // same component is offered that single presenter, so a fresh presenter needs a fresh
        // component.
        accountsFlowActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Each get calls application() on the a_2 instance again without caching.
     * Preconditions.checkNotNull throws a NullPointerException with the message shown if the
     * accessor returns null, so this provider never passes null on.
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
     * Same uncached, null-rejecting pattern as ApplicationProvider, applied to appManager().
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
     * Same pattern for repositoryManager(); its result is the model factory's only input.
     */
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
     * Each setter rejects null at once with a NullPointerException and returns this for chaining.
     * build checks the module before the a_2 instance, so with neither set, the
     * IllegalStateException names only AccountsFlowModule.
     */
    public static final class Builder {
        private AccountsFlowModule accountsFlowModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        public AccountsFlowComponent build() {
            if (accountsFlowModule == null) {
                throw new IllegalStateException(AccountsFlowModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            // The constructor copies the builder's current values into providers and factories, so
            // changing the builder after build leaves this component untouched, and a second build
            // makes an independent graph.
            return new AccountsFlowComponent2(this);
        }

        public Builder accountsFlowModule(AccountsFlowModule view) {
            this.accountsFlowModule = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
