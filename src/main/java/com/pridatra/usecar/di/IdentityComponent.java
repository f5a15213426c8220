/*
 * Wires a RefundPresenter into an IdentityActivity from an IdentityActivityModule and an a_2
 * dependency, both required by Builder. initialize runs once from the constructor and chains
 * providers. a_2 supplies the error handler, application, appManager result, Gson and repository
 * manager, and these fill two members injectors, one for the presenter and one for the model. The
 * cached model passes through the module to become the ApplyRefundContract.Model, and the module
 * also supplies the View2. The model, Model, View2 and presenter providers are each wrapped in
 * DoubleCheck, so one component hands out a single instance of each.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.ApplyRefundContract;
import com.pridatra.usecar.presenter.PresenterInjectorFactory1;
import com.pridatra.usecar.presenter.RefundPresenter;
import com.pridatra.usecar.presenter.RefundPresenterFactory;
import com.pridatra.usecar.di.module.IdentityActivityModule;
import com.pridatra.usecar.di.module.IdentityActivityModelFactory;
import com.pridatra.usecar.di.module.ViewProviderFactory;
import com.pridatra.usecar.mvp.model.IdentityActivityModel;
import com.pridatra.usecar.mvp.model.IdentityActivityModel_Factory;
import com.pridatra.usecar.mvp.model.IdentityActivityModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.IdentityActivity;
import com.pridatra.usecar.mvp.ui.main.IdentityActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class IdentityComponent implements IdentityComponent2 {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<c_2> extrasProvider;

  /**
   * Sets the error handler, application and appManager result on the RefundPresenter after
   * construction; it is the presenter factory's first argument.
   */
  private MembersInjector<RefundPresenter> identityInjector;

  /**
   * Read from a_2.gson(); used only by the model members injector.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Fills the model's fields with Gson and the application once the model factory has constructed
   * it.
   */
  private MembersInjector<IdentityActivityModel> modelMembersInjector;

  private Provider<f_2> repositoryManagerProvider;

  /**
   * Cached, so the module receives the same model however often the Model provider is asked.
   */
  private Provider<IdentityActivityModel> modelProvider;

  /**
   * ApplyRefundContract.Model obtained from the module using the cached model, and cached again
   * here.
   */
  private Provider<ApplyRefundContract.Model> dataSourceProvider;

  /**
   * Cached, so the module is asked for the View2 at most once per component.
   */
  private Provider<ApplyRefundContract.View2> dataSourceBProvider;

  /**
   * Cached presenter shared by every inject call on this component.
   */
  private Provider<RefundPresenter> presenterProvider;

  private MembersInjector<IdentityActivity> activityInjector;

  /**
   * Only way to obtain a Builder, because the Builder constructor is private.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Private so instances come only from Builder.build(), after both inputs have been checked.
   */
  private IdentityComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Each factory receives a provider field's current value, so assignments must stay in dependency
   * order. For example, gsonProvider and applicationProvider must precede modelMembersInjector,
   * and presenterProvider must precede activityInjector, or a null would be passed.
   */
  private void initialize(final Builder builder) {

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.component);

    this.applicationProvider =
        new ApplicationProvider(builder.component);

    this.extrasProvider =
        new ExtrasProvider(builder.component);

    // The three providers above must already be assigned; the application, error handler and
    // appManager values reach the presenter only through this injector, not as factory arguments.
    this.identityInjector =
        PresenterInjectorFactory1.create(
            errorHandlerProvider, applicationProvider, extrasProvider);

    this.gsonProvider =
        new GsonProvider(builder.component);

    // applicationProvider is shared: the same adapter feeds both the presenter injector and the
    // model injector.
    this.modelMembersInjector =
        IdentityActivityModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.component);

    // The factory builds the model with the repository manager and applies modelMembersInjector to
    // it; DoubleCheck then keeps that single model.
    this.modelProvider =
        DoubleCheck.provider(
            IdentityActivityModel_Factory.create(modelMembersInjector, repositoryManagerProvider));

    this.dataSourceProvider =
        DoubleCheck.provider(
            IdentityActivityModelFactory.create(builder.module, modelProvider));

    this.dataSourceBProvider =
        DoubleCheck.provider(
            ViewProviderFactory.create(builder.module));

    // The factory gets the members injector plus the cached Model and View2.
    this.presenterProvider =
        DoubleCheck.provider(
            RefundPresenterFactory.create(
                identityInjector, dataSourceProvider, dataSourceBProvider));

    this.activityInjector =
        IdentityActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(IdentityActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Setters can be chained and called again to replace a value before build().
   */
  public static final class Builder {
    private IdentityActivityModule module;

    private a_2 component;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither value set the message names
     * IdentityActivityModule; each call builds a new component with its own cached instances.
     */
    public IdentityComponent2 build() {
      if (module == null) {
        throw new IllegalStateException(
            IdentityActivityModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new IdentityComponent(this);
    }

    public Builder setModule(IdentityActivityModule module) {
      // checkNotNull throws NullPointerException on null, so build()'s checks catch only setters
      // never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(a_2 component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Like the other adapters, it keeps the a_2 from build time and calls it on each get() without
   * caching, failing with NullPointerException on null.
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

  /**
   * Calls a_2.gson() on each get().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final a_2 component;

    GsonProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the c_2 value by calling a_2.appManager().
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
}
