package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.PersonalInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PersonalInfoPresenter. The model, view, error handler, app manager and application all
 * go through its constructor, and member injection follows.
 */
public final class PhotoPresenterFactory implements Factory<PersonalInfoPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    private final MembersInjector<PersonalInfoPresenter> membersInjector;
    private final Provider<PersonalInfoContract.Model> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<PersonalInfoContract.View2> viewProvider;

    /**
     * The parameter order is model, view, errorHandler, appManager, application, and create()
     * takes the same order. Keep them aligned when adding a dependency.
     */
    public PhotoPresenterFactory(MembersInjector<PersonalInfoPresenter> membersInjector, Provider<PersonalInfoContract.Model> modelProvider, Provider<PersonalInfoContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PersonalInfoPresenter get() {
        // A new presenter is built on every get(), pulling a fresh value from each provider.
        return MembersInjectors.injectMembers(this.membersInjector, new PersonalInfoPresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.appManagerProvider.get(), this.applicationProvider.get()));
    }

    public static Factory<PersonalInfoPresenter> create(MembersInjector<PersonalInfoPresenter> membersInjector, Provider<PersonalInfoContract.Model> modelProvider, Provider<PersonalInfoContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        return new PhotoPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
