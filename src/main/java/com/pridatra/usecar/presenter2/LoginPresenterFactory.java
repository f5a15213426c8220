/*
 * Builds LoginPresenter instances for Dagger. Each get() call pulls every constructor argument
 * from its provider, constructs the presenter, and then runs the members injector on it before
 * returning it. The static create method only wraps the six arguments in a new factory, so nothing
 * is resolved until get() is called.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.LoginContract2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<LoginContract2.Model> loginModel;
    private final Provider<LoginContract2.View2> loginView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<c_2> imageLoader;
    private final Provider<Application> application;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector,
                                 Provider<LoginContract2.Model> loginModel,
                                 Provider<LoginContract2.View2> loginView,
                                 Provider<RxErrorHandler> errorHandler,
                                 Provider<c_2> imageLoader,
                                 Provider<Application> application) {

        this.membersInjector = membersInjector;
        this.loginModel = loginModel;
        this.loginView = loginView;
        this.errorHandler = errorHandler;
        this.imageLoader = imageLoader;
        this.application = application;
    }

    @Override
    public LoginPresenter get() {
        // Each call creates a new presenter; whether its arguments are shared between presenters
        // depends on the providers passed in. Member injection runs after construction, so
        // injected members are not yet set while the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector, new LoginPresenter(loginModel.get(), loginView.get(), errorHandler.get(), imageLoader.get(), application.get()));
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector,
                                                 Provider<LoginContract2.Model> loginModel,
                                                 Provider<LoginContract2.View2> loginView,
                                                 Provider<RxErrorHandler> errorHandler,
                                                 Provider<c_2> imageLoader,
                                                 Provider<Application> application) {
        return new LoginPresenterFactory(membersInjector, loginModel, loginView, errorHandler, imageLoader, application);
    }
}
