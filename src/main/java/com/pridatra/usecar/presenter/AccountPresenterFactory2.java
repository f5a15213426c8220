/*
 * Builds CouponCodePresenter objects for Dagger. The constructor stores six providers, and each
 * get() call takes one value from each of the five argument providers, passes them to the
 * presenter constructor, and then runs the members injector on the new object before returning it.
 * Nothing is cached, so every get() call yields a new presenter. The static create method gives
 * the same result as calling the constructor and is the usual way to wire the providers in.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.CouponCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterFactory2 implements Factory<CouponCodePresenter> {
  private final MembersInjector<CouponCodePresenter> membersInjector;

  private final Provider<CouponCodeContract.Model> modelProvider;

  private final Provider<CouponCodeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public AccountPresenterFactory2(MembersInjector<CouponCodePresenter> membersInjector, Provider<CouponCodeContract.Model> modelProvider, Provider<CouponCodeContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CouponCodePresenter get() {
    // The constructor runs first and member injection second, so any @Inject fields on the
    // presenter are still null while its constructor runs. MembersInjectors.injectMembers returns
    // the same instance it was given.
    return MembersInjectors.injectMembers(membersInjector, new CouponCodePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }

  /**
   * Takes the same six arguments as the constructor in the same order. Swapping two providers of
   * the same type here would go unnoticed by the compiler.
   */
  public static Factory<CouponCodePresenter> create(MembersInjector<CouponCodePresenter> membersInjector, Provider<CouponCodeContract.Model> modelProvider, Provider<CouponCodeContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
    return new AccountPresenterFactory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
