/*
 * Builds PhotoUploadPresenter objects for Dagger from QiniuTokenContract model and view providers
 * plus RxErrorHandler, c_2 and Application providers. Each get() call takes one value from each of
 * the five argument providers, passes them to the presenter constructor, and then runs the members
 * injector on the new object before returning it. Nothing is cached, so every call yields a new
 * presenter, and create does the same as calling the constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.QiniuTokenContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenterFactory2 implements Factory<PhotoUploadPresenter> {
  private final MembersInjector<PhotoUploadPresenter> membersInjector;

  private final Provider<QiniuTokenContract.Model> modelProvider;

  private final Provider<QiniuTokenContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ServicePresenterFactory2(MembersInjector<PhotoUploadPresenter> membersInjector, Provider<QiniuTokenContract.Model> modelProvider, Provider<QiniuTokenContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhotoUploadPresenter get() {
    // Member injection comes after construction, so any @Inject fields of the presenter are unset
    // while its constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new PhotoUploadPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }

  public static Factory<PhotoUploadPresenter> create(MembersInjector<PhotoUploadPresenter> membersInjector, Provider<QiniuTokenContract.Model> modelProvider, Provider<QiniuTokenContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
    return new ServicePresenterFactory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
