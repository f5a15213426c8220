/*
 * Builds a new CouponListPresenter on each get call. It asks all five providers for the model,
 * view, error handler, manager and Application, passes them to the constructor and then runs the
 * members injector on the result. Because these collaborators are constructor arguments, they are
 * available inside the constructor, unlike in the presenters that use field injection. create is a
 * static shortcut for the constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponListPresenterFactoryImpl implements Factory<CouponListPresenter> {
    private final MembersInjector<CouponListPresenter> membersInjector;

    private final Provider<CouponContract.Model> modelProvider;

    private final Provider<CouponContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<c_2> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public CouponListPresenterFactoryImpl(MembersInjector<CouponListPresenter> membersInjector, Provider<CouponContract.Model> modelProvider, Provider<CouponContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CouponListPresenter get() {
        // The argument order must match the constructor's parameters: model, view, error handler,
        // manager, Application. Each provider is asked again on every call, so each presenter gets
        // whatever the providers return at that moment.
        return MembersInjectors.injectMembers(membersInjector, new CouponListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
    }

    /**
     * The given providers are stored as they are, without null checks.
     */
    public static Factory<CouponListPresenter> create(MembersInjector<CouponListPresenter> membersInjector, Provider<CouponContract.Model> modelProvider, Provider<CouponContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        return new CouponListPresenterFactoryImpl(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
