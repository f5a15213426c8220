/*
 * Dagger factory that produces DataPresenter objects. It keeps a Provider for the model, view,
 * error handler, c_2 value and application, together with a MembersInjector. get() reads each
 * provider once, passes the values to the DataPresenter constructor and runs the injector on the
 * result.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.UploadImgContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataPresenterFactory implements Factory<DataPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    /**
     * Invoked on every presenter that get() creates, after construction has finished.
     */
    private final MembersInjector<DataPresenter> membersInjector;
    private final Provider<UploadImgContract.Model> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<UploadImgContract.View2> viewProvider;

    /**
     * create passes its arguments straight through in this exact order, so both must stay aligned
     * with the DataPresenter constructor call in get().
     */
    public DataPresenterFactory(MembersInjector<DataPresenter> membersInjector, Provider<UploadImgContract.Model> modelProvider, Provider<UploadImgContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DataPresenter get() {
        // A new presenter is built on each call; injectMembers returns that same object once
        // injection has run.
        return MembersInjectors.injectMembers(this.membersInjector, new DataPresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.appManagerProvider.get(), this.applicationProvider.get()));
    }

    public static Factory<DataPresenter> create(MembersInjector<DataPresenter> membersInjector, Provider<UploadImgContract.Model> modelProvider, Provider<UploadImgContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        return new DataPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
