/*
 * Wires one object graph for MessageActivity from a MessageModule and an a_2 instance that Builder
 * gathers. initialize chains repositoryManager() into a cached MessageModel, then into the
 * module's cached model and view bindings. It then feeds a presenter factory that also takes
 * RxErrorHandler, c_2 and Application from the a_2 accessors. inject only delegates to the members
 * injector built from that presenter provider.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.MessageDigestContract;
import com.pridatra.usecar.presenter.MessageDigestPresenter;
import com.pridatra.usecar.presenter.MessageDigestPresenterFactory;
import com.pridatra.usecar.di.module.MessageModule;
import com.pridatra.usecar.di.module.MessagePresenterFactory;
import com.pridatra.usecar.di.module.MessageViewFactory;
import com.pridatra.usecar.mvp.model.MessageModel;
import com.pridatra.usecar.mvp.model.MessageModel_Factory;
import com.pridatra.usecar.mvp.ui.main.MessageActivity;
import com.pridatra.usecar.mvp.ui.main.MessageActivityMembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Generated wiring that injects the message presenter into {@link MessageActivity}.
 */
public final class MessageComponent implements MessageActivityComponent {
    /**
     * Every field is assigned once, in initialize, and is then read only through the provider
     * chain.
     */
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    private Provider<MessageModel> messageModelProvider;
    private Provider<MessageDigestContract.Model> provideModelProvider;
    private Provider<MessageDigestContract.View2> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.e.c_2> appManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<MessageDigestPresenter> messagePresenterProvider;
    private dagger.MembersInjector<MessageActivity> messageActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private MessageComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Steps follow dependency order, because each create call captures the field values current at
     * that moment. Any provider used as an argument must be assigned on an earlier line, or the
     * factory would hold null and fail on its first get.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // With noOp, MessageModel gets no field injection. Its only input is the f_2 value, and
        // DoubleCheck keeps one model per component.
        messageModelProvider = dagger.internal.DoubleCheck.provider(MessageModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
        // This module binding receives the cached MessageModel, and its own result is cached too.
        provideModelProvider = dagger.internal.DoubleCheck.provider(MessagePresenterFactory.create(builder.messageModule, messageModelProvider));
        provideViewProvider = dagger.internal.DoubleCheck.provider(MessageViewFactory.create(builder.messageModule));
        // These wrappers call the a_2 accessors lazily, so a null from the a_2 instance surfaces
        // only when a presenter is built.
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // The presenter is not cached: every injection gets a new instance
        messagePresenterProvider = MessageDigestPresenterFactory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
        messageActivityMembersInjector = MessageActivityMembersInjector.create(messagePresenterProvider);
    }

    @Override
    public void inject(MessageActivity activity) {
        // Every presenter produced for an injection still receives the single cached model and
        // view binding, so presenters made by one component share the same model instance.
        messageActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Each get calls application() again without caching. Preconditions.checkNotNull throws a
     * NullPointerException with the message shown if the accessor returns null, so null never
     * reaches the presenter factory.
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
     * Same pattern for appManager().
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
     * Same pattern for repositoryManager(), which feeds the model factory.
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
     * Each setter rejects null immediately and returns this for chaining. build checks
     * messageModule before the a_2 instance, so the IllegalStateException names the first value
     * missing in that order.
     */
    public static final class Builder {
        private MessageModule messageModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        public MessageActivityComponent build() {
            if (messageModule == null) {
                throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            // Values are read from the builder during construction, so the builder can be changed
            // or reused without affecting this component.
            return new MessageComponent(this);
        }

        public Builder messageModule(MessageModule messageModule) {
            this.messageModule = dagger.internal.Preconditions.checkNotNull(messageModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
