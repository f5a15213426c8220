/*
 * Wires one object graph for ReturnCarFragment from a ReturnCarModule and an a_2 instance that
 * Builder gathers. Two members injectors come first: one fills ReturnCarPresenter with
 * RxErrorHandler, Application and c_2, the other fills ReturnCarModel with Gson and Application.
 * initialize then chains repositoryManager() into a cached ReturnCarModel, the module's cached
 * model and view bindings and a cached ReturnCarPresenter, and each factory applies its injector
 * after construction. inject delegates to the fragment's members injector built from the presenter
 * provider, and a single ApplicationProvider feeds both injectors.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.ReturnCarContract;
import com.pridatra.usecar.presenter.ReturnCarPresenter;
import com.pridatra.usecar.presenter.InfringePresenterFactory;
import com.pridatra.usecar.presenter.InfringeMembersInjector;
import com.pridatra.usecar.di.module.ReturnCarModule;
import com.pridatra.usecar.di.module.ReturnCarPresenterFactory;
import com.pridatra.usecar.di.module.PledgeViewFactory;
import com.pridatra.usecar.mvp.model.ReturnCarModel;
import com.pridatra.usecar.mvp.model.ReturnCarModel_Factory;
import com.pridatra.usecar.mvp.model.ReturnCarModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.ReturnCarFragment;
import com.pridatra.usecar.mvp.ui.main.ReturnCarFragmentMembersInjector;

import javax.inject.Provider;

/**
 * Generated wiring that injects the return-car presenter into {@link ReturnCarFragment}.
 */
public final class ReturnCarComponent implements ReturnCarFragmentComponent {
    /**
     * Every field is assigned once, in initialize, and is not reassigned afterwards.
     */
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<com.jess.arms.e.c_2> appManagerProvider;
    /**
     * Field injection for ReturnCarPresenter. Its factory applies it after the constructor has
     * received the model and view bindings.
     */
    private dagger.MembersInjector<ReturnCarPresenter> returnCarPresenterMembersInjector;
    private Provider<com.google.gson.Gson> gsonProvider;
    /**
     * Field injection of Gson and Application into ReturnCarModel. The model factory applies it
     * after constructing the model with the f_2 value.
     */
    private dagger.MembersInjector<ReturnCarModel> returnCarModelMembersInjector;
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    private Provider<ReturnCarModel> returnCarModelProvider;
    private Provider<ReturnCarContract.Model> provideModelProvider;
    private Provider<ReturnCarContract.View2> provideViewProvider;
    private Provider<ReturnCarPresenter> returnCarPresenterProvider;
    private dagger.MembersInjector<ReturnCarFragment> returnCarFragmentMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private ReturnCarComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The order is forced by the inputs. The three presenter-side wrappers precede
     * InfringeMembersInjector, and Gson and Application precede ReturnCarModel_MembersInjector,
     * which in turn precedes the model factory. Each create call captures field values as they
     * stand, so moving a line above its inputs would pass null.
     */
    private void initialize(Builder builder) {
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The inputs are handed over as error handler, application, c_2. These providers are only
        // wrapped here; they are not called until a presenter is injected.
        returnCarPresenterMembersInjector = InfringeMembersInjector.create(errorHandlerProvider, applicationProvider, appManagerProvider);
        gsonProvider = new GsonProvider(builder.appComponent);
        returnCarModelMembersInjector = ReturnCarModel_MembersInjector.create(gsonProvider, applicationProvider);
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Because the model is cached, its field injection runs once per component, and every
        // later get returns that already-injected model.
        returnCarModelProvider = dagger.internal.DoubleCheck.provider(ReturnCarModel_Factory.create(returnCarModelMembersInjector, repositoryManagerProvider));
        // The module's model binding receives the cached ReturnCarModel and is cached itself.
        provideModelProvider = dagger.internal.DoubleCheck.provider(ReturnCarPresenterFactory.create(builder.returnCarModule, returnCarModelProvider));
        provideViewProvider = dagger.internal.DoubleCheck.provider(PledgeViewFactory.create(builder.returnCarModule));
        // The presenter is built on its first get from the cached bindings, then field-injected
        // once; later gets return the same presenter.
        returnCarPresenterProvider = dagger.internal.DoubleCheck.provider(InfringePresenterFactory.create(returnCarPresenterMembersInjector, provideModelProvider, provideViewProvider));
        returnCarFragmentMembersInjector = ReturnCarFragmentMembersInjector.create(returnCarPresenterProvider);
    }

    @Override
    public void inject(ReturnCarFragment returnCarFragment) {
        // Because the presenter provider is cached, each fragment injected through this same
        // component is offered one shared presenter.
        returnCarFragmentMembersInjector.injectMembers(returnCarFragment);
    }

    /**
     * Calls repositoryManager() on every get, without caching. Preconditions.checkNotNull replaces
     * a null result with a NullPointerException carrying the message shown.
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
     * Same pattern for gson(). It is read when the model's field injection runs, not at component
     * construction.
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

    /**
     * Same pattern for application(). The presenter injector and the model injector both use it,
     * so each of them triggers its own call.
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
     * Each setter rejects null with a NullPointerException and returns this. build checks
     * returnCarModule before the a_2 instance, so with both missing, only ReturnCarModule appears
     * in the IllegalStateException.
     */
    public static final class Builder {
        private ReturnCarModule returnCarModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        public ReturnCarFragmentComponent build() {
            if (returnCarModule == null) {
                throw new IllegalStateException(ReturnCarModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            // The new component copies the builder's values during initialize, so later edits to
            // the builder do not change it.
            return new ReturnCarComponent(this);
        }

        public Builder returnCarModule(ReturnCarModule returnCarModule) {
            this.returnCarModule = dagger.internal.Preconditions.checkNotNull(returnCarModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
