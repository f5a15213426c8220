/*
 * Wires a PersonalInfoPresenter into a UserInfoActivity from a UserInfoModule and an a_2
 * dependency, both required by Builder. initialize runs once from the constructor. The repository
 * manager feeds the model, the module turns the model into the PersonalInfoContract.Model and
 * supplies the View2, and these join the error handler, appManager result and application in
 * PhotoPresenterFactory. Caching differs from the sibling components: the Model and View2
 * providers are wrapped in DoubleCheck, but the model and presenter providers are not.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.PersonalInfoContract;
import com.pridatra.usecar.presenter.PersonalInfoPresenter;
import com.pridatra.usecar.presenter.PhotoPresenterFactory;
import com.pridatra.usecar.di.module.UserInfoModule;
import com.pridatra.usecar.di.module.UserInfoPresenterFactory;
import com.pridatra.usecar.di.module.UserInfoViewFactory;
import com.pridatra.usecar.mvp.model.UserInfoModel;
import com.pridatra.usecar.mvp.model.UserInfoModel_Factory;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class UserInfoComponent implements UserInfoComponent2 {
  private Provider<f_2> repositoryManagerProvider;

  /**
   * Not wrapped in DoubleCheck here, so any reuse of the model depends on UserInfoModel_Factory
   * and on the cached service below.
   */
  private Provider<UserInfoModel> userInfoModelProvider;

  /**
   * Cached, so the module's Model is obtained once per component, and the model provider is
   * consulted only while building it.
   */
  private Provider<PersonalInfoContract.Model> userInfoServiceProvider;

  /**
   * Cached, so the module is asked for the View2 at most once per component.
   */
  private Provider<PersonalInfoContract.View2> userInfoRepositoryProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<c_2> extrasProvider;

  private Provider<Application> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache the presenter; its Model and
   * View2 inputs are still the cached instances.
   */
  private Provider<PersonalInfoPresenter> presenterProvider;

  private MembersInjector<UserInfoActivity> activityInjector;

  public static Builder newBuilder() {
    return new Builder();
  }

  private UserInfoComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Each factory receives a provider field's current value, so these assignments must stay in
   * dependency order, or a null provider would be passed on.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.component);

    // noOp means nothing is injected into the model after construction.
    this.userInfoModelProvider =
        UserInfoModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider);

    this.userInfoServiceProvider =
        DoubleCheck.provider(UserInfoPresenterFactory.create(builder.module, userInfoModelProvider));

    this.userInfoRepositoryProvider =
        DoubleCheck.provider(UserInfoViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.component);

    this.extrasProvider =
        new ExtrasProvider(builder.component);

    this.applicationProvider =
        new ApplicationProvider(builder.component);

    // Arguments are positional and follow PhotoPresenterFactory's parameters: Model, View2, error
    // handler, appManager result, application.
    this.presenterProvider =
        PhotoPresenterFactory.create(
            MembersInjectors.noOp(),
            userInfoServiceProvider,
            userInfoRepositoryProvider,
            errorHandlerProvider,
            extrasProvider,
            applicationProvider);

    this.activityInjector =
        UserInfoActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UserInfoModule module;

    private a_2 component;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither set the message names UserInfoModule; each call
     * returns a new component.
     */
    public UserInfoComponent2 build() {
      if (module == null) {
        throw new IllegalStateException(
            UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new UserInfoComponent(this);
    }

    public Builder userInfoModule(UserInfoModule module) {
      // checkNotNull throws NullPointerException on null, so build() catches only setters never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite sharing its name with the component's private initialize, this only stores the a_2
     * dependency.
     */
    public Builder initialize(a_2 component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Keeps the a_2 from build time and calls application() on each get(); a null result throws
   * NullPointerException.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 component;

    ApplicationProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the c_2 value by calling a_2.appManager() on each get().
   */
  private static class ExtrasProvider implements Provider<c_2> {
    private final a_2 component;

    ExtrasProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls a_2.rxErrorHandler() on each get() and rejects null.
   */
  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final a_2 component;

    ErrorHandlerProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory, via a_2.repositoryManager().
   */
  private static class RepositoryManagerProvider implements Provider<f_2> {
    private final a_2 component;

    RepositoryManagerProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
