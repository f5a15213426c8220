/*
 * Assembles MessageListActivity's presenter from a MessageListModule and an appComponent
 * dependency. initialize creates forwarding providers that pull values from appComponent and
 * reject null, memoizes the MessageListModel and the module's PersonalMessageContract Model and
 * View2 bindings with DoubleCheck, and leaves the presenter factory unwrapped. inject hands the
 * activity to a members injector built on that presenter factory. The builder must receive both
 * inputs before build, and initialize runs once from the private constructor.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.PersonalMessageContract;
import com.pridatra.usecar.core.presenter.MessageListPresenter;
import com.pridatra.usecar.core.presenter.MessageListPresenter_Factory;
import com.pridatra.usecar.di.module.MessageListModule;
import com.pridatra.usecar.di.module.MessageListModule_ProvideModelFactory;
import com.pridatra.usecar.di.module.MessageListModule_ProvideViewFactory;
import com.pridatra.usecar.mvp.model.MessageListModel;
import com.pridatra.usecar.mvp.model.MessageListModel_Factory;
import com.pridatra.usecar.mvp.ui.main.MessageListActivity;
import com.pridatra.usecar.mvp.ui.main.MessageListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation that wires the model, view and presenter of {@link MessageListActivity}.
 * The presenter is not scoped, so a new one is created on every injection.
 */
public final class MessageListComponent2 implements MessageListComponent {
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    private Provider<MessageListModel> messageListModelProvider;
    private Provider<PersonalMessageContract.Model> provideModelProvider;
    private Provider<PersonalMessageContract.View2> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.e.c_2> appManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Unlike the other derived providers, this one is the raw factory, so it never keeps what it
     * returns.
     */
    private Provider<MessageListPresenter> messageListPresenterProvider;
    private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only Builder.build calls this, after confirming both inputs are non-null.
     */
    private MessageListComponent2(Builder builder) {
        initialize(builder);
    }

    private void initialize(Builder builder) {
        // Not memoized here. Every get() calls appComponent.repositoryManager() anew.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Placed after repositoryManagerProvider is assigned, because the field's current value is
        // passed here and would be null if the lines were swapped.
        messageListModelProvider = DoubleCheck.provider(MessageListModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
        // The module's Model binding is derived from the memoized MessageListModel and is itself
        // memoized, so it is built once per component.
        provideModelProvider = DoubleCheck.provider(MessageListModule_ProvideModelFactory.create(builder.messageListModule, messageListModelProvider));
        // The view binding needs only the module.
        provideViewProvider = DoubleCheck.provider(MessageListModule_ProvideViewFactory.create(builder.messageListModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Because the model and view providers above are memoized but this one is not, injecting
        // twice through one component gives two MessageListPresenter objects that share a single
        // Model and a single View2.
        messageListPresenterProvider = MessageListPresenter_Factory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
        // Built last since it depends on the presenter provider assembled just above.
        messageListActivityMembersInjector = MessageListActivity_MembersInjector.create(messageListPresenterProvider);
    }

    @Override
    public void inject(MessageListActivity activity) {
        // The model and view are made on first request and then kept by this component; the
        // presenter is the only link in the chain that is new on each call.
        messageListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Forwards to appComponent.application() on every call.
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
     * Calls appComponent.appManager() on every get() with no caching.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.e.c_2 get() {
            // checkNotNull throws a NullPointerException with this message if appComponent returns
            // null, so the failure points at the component method and not at a later use.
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
            // Since the presenter is unscoped, this forwarder runs again for each new presenter,
            // and each presenter receives whatever appComponent returns at that moment.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Per-call forwarder to appComponent.repositoryManager(); the model that uses it is memoized,
     * so in practice it is asked at most once per component.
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
     * Gathers the module and appComponent. Setters chain by returning this, and the last value set
     * wins.
     */
    public static final class Builder {
        private MessageListModule messageListModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        /**
         * If neither input was set, the module check fails first. Since the setters refuse null,
         * reaching these throws means a setter was never called.
         */
        public MessageListComponent build() {
            if (messageListModule == null) {
                throw new IllegalStateException(MessageListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new MessageListComponent2(this);
        }

        public Builder messageListModule(MessageListModule module) {
            // A null module is rejected here with a NullPointerException, before build is reached.
            messageListModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
