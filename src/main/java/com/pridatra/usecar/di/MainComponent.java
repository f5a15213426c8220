/*
 * Wires one object graph for MainActivity from a MainModule and an a_2 instance that Builder
 * gathers. initialize first builds field injection for MainPresenter from three a_2 accessors. It
 * then chains repositoryManager() into a cached MainModel, the module's cached model and view
 * bindings, and a cached MainPresenter, ending in the activity's members injector that inject
 * delegates to. MainPresenter's factory constructs it from the model and view bindings only; its
 * RxErrorHandler, c_2 and Application arrive afterwards through the members injector.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.HomeContract;
import com.pridatra.usecar.presenter.MainPresenter;
import com.pridatra.usecar.presenter.CouponListPresenterFactory;
import com.pridatra.usecar.presenter.CouponListMembersInjector;
import com.pridatra.usecar.di.module.MainModule;
import com.pridatra.usecar.di.module.MainContractFactory;
import com.pridatra.usecar.di.module.MainViewFactory;
import com.pridatra.usecar.mvp.model.MainModel;
import com.pridatra.usecar.mvp.model.MainModel_Factory;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.MainActivityMembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Generated wiring that injects the main presenter into {@link MainActivity}.
 */
public final class MainComponent implements MainActivityComponent {
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.e.c_2> appManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Fills RxErrorHandler, c_2 and Application into a MainPresenter that is already constructed.
     * It is handed to the presenter factory instead of being called directly.
     */
    private dagger.MembersInjector<MainPresenter> mainPresenterMembersInjector;
    private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;
    private Provider<MainModel> mainModelProvider;
    private Provider<HomeContract.Model> provideModelProvider;
    private Provider<HomeContract.View2> provideViewProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private dagger.MembersInjector<MainActivity> mainActivityMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private MainComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The three wrappers must exist before the members injector takes them. The injector, model
     * and view providers must exist before the presenter factory takes them, since each create
     * call captures the field values current at that moment and a reordered line would pass null.
     */
    private void initialize(Builder builder) {
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        mainPresenterMembersInjector = CouponListMembersInjector.create(errorHandlerProvider, appManagerProvider, applicationProvider);
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // With noOp, MainModel gets no field injection. Caching keeps one model per component, and
        // the module's model binding shares it.
        mainModelProvider = dagger.internal.DoubleCheck.provider(MainModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
        provideModelProvider = dagger.internal.DoubleCheck.provider(MainContractFactory.create(builder.mainModule, mainModelProvider));
        // The view binding needs only the module and is cached like the model binding.
        provideViewProvider = dagger.internal.DoubleCheck.provider(MainViewFactory.create(builder.mainModule));
        // The factory constructs MainPresenter from the two bindings and then applies
        // mainPresenterMembersInjector. DoubleCheck keeps the result, so that field injection runs
        // at most once per component.
        mainPresenterProvider = dagger.internal.DoubleCheck.provider(CouponListPresenterFactory.create(mainPresenterMembersInjector, provideModelProvider, provideViewProvider));
        mainActivityMembersInjector = MainActivityMembersInjector.create(mainPresenterProvider);
    }

    @Override
    public void inject(MainActivity activity) {
        // Because the presenter provider is cached, a second MainActivity injected through this
        // same component is offered the same presenter.
        mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Calls repositoryManager() on every get, with no caching of its own.
     * Preconditions.checkNotNull turns a null result into a NullPointerException with the given
     * message instead of passing null on.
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
     * Same uncached, null-rejecting pattern, applied to application().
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
     * Each setter rejects null with a NullPointerException and returns this. build checks
     * mainModule first, so with neither value set, the IllegalStateException names only
     * MainModule.
     */
    public static final class Builder {
        private MainModule mainModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        public MainActivityComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            // The constructor reads the builder's values during initialize, so later changes to
            // this builder do not reach the component already returned.
            return new MainComponent(this);
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = dagger.internal.Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
