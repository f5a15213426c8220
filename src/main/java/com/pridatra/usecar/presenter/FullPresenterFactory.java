/*
 * Creates MessageListPresenter instances for Dagger. It passes five provided values straight into
 * the constructor: Model, View2, RxErrorHandler, c_2 and Application. It then runs the members
 * injector on the result. Because these dependencies arrive through the constructor, they are
 * already set before member injection runs, unlike the factories that pass in only a model and a
 * view. Every get() reads each provider once and returns a new presenter.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.PersonalMessageContract;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FullPresenterFactory implements Factory<MessageListPresenter> {
  private final dagger.MembersInjector<MessageListPresenter> membersInjector;
  private final Provider<PersonalMessageContract.Model> modelProvider;
  private final Provider<PersonalMessageContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<c_2> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public FullPresenterFactory(dagger.MembersInjector<MessageListPresenter> membersInjector, Provider<PersonalMessageContract.Model> modelProvider, Provider<PersonalMessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<MessageListPresenter> create(dagger.MembersInjector<MessageListPresenter> membersInjector, Provider<PersonalMessageContract.Model> modelProvider, Provider<PersonalMessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
     return new FullPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public MessageListPresenter get() {
    // Arguments are read from the providers left to right, in the constructor's parameter order:
    // model, view, error handler, c_2, then application. Adding or reordering a constructor
    // parameter requires the same change here and in the matching provider fields.
    return MembersInjectors.injectMembers(membersInjector, new MessageListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }
}
