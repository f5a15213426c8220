/*
 * Wires a FaultRecordPresenter into a VehicleFailuresActivity from a VehicleFailuresModule and an
 * a_2 dependency, both required by Builder. initialize runs once and chains providers. a_2
 * supplies the error handler, application, appManager result, Gson and repository manager, which
 * fill a members injector for the presenter and one for the model. The cached model goes through
 * the module to become the FaultRecordContract.Model, and the module also gives the View2. The
 * model, Model, View2 and presenter providers are each cached by DoubleCheck, so one component
 * yields a single instance of each.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.FaultRecordContract;
import com.pridatra.usecar.presenter.FaultRecordPresenter;
import com.pridatra.usecar.presenter.PeccancyMembersInjector;
import com.pridatra.usecar.presenter.PeccancyPresenterFactory;
import com.pridatra.usecar.di.module.VehicleFailuresModule;
import com.pridatra.usecar.di.module.VehicleFailuresPresenterFactory;
import com.pridatra.usecar.di.module.VehicleFailuresViewFactory;
import com.pridatra.usecar.mvp.model.VehicleFailuresModel;
import com.pridatra.usecar.mvp.model.VehicleFailuresModel_Factory;
import com.pridatra.usecar.mvp.model.VehicleFailuresModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.activity.VehicleFailuresActivity;
import com.pridatra.usecar.mvp.ui.activity.VehicleFailuresActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 *Vehicle failures 车辆故障
 */

public final class VehicleFailuresComponent implements VehicleFailuresComponent2 {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<c_2> extrasProvider;

  /**
   * Sets the error handler, application and appManager result on the presenter after construction;
   * these values reach the presenter only this way, not as factory arguments.
   */
  private MembersInjector<FaultRecordPresenter> presenterInjector;

  /**
   * Read from a_2.gson(); used only by the model members injector.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Fills the model's fields with Gson and the application after the model factory constructs it.
   */
  private MembersInjector<VehicleFailuresModel> modelMembersInjector;

  private Provider<f_2> repositoryManagerProvider;

  /**
   * Cached, so the module always receives the same model.
   */
  private Provider<VehicleFailuresModel> modelProvider;

  /**
   * FaultRecordContract.Model produced by the module from the cached model and cached again here.
   */
  private Provider<FaultRecordContract.Model> dataSourceProvider;

  /**
   * Cached, so the module is asked for the View2 at most once per component.
   */
  private Provider<FaultRecordContract.View2> dataSourceBProvider;

  /**
   * Cached presenter shared by every inject call on this component.
   */
  private Provider<FaultRecordPresenter> presenterProvider;

  /**
   * Assigned last because it needs presenterProvider.
   */
  private MembersInjector<VehicleFailuresActivity> activityInjector;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Private, reached only through Builder.build() after both inputs are checked.
   */
  private VehicleFailuresComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Each factory receives a provider field's current value, so dependency order must hold. The
   * three a_2 adapters come before presenterInjector, gsonProvider and applicationProvider come
   * before modelMembersInjector, and presenterProvider comes before activityInjector; otherwise
   * null would be passed.
   */
  private void initialize(final Builder builder) {

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.component);

    this.applicationProvider =
        new ApplicationProvider(builder.component);

    this.extrasProvider =
        new ExtrasProvider(builder.component);

    this.presenterInjector =
        PeccancyMembersInjector.create(
            errorHandlerProvider, applicationProvider, extrasProvider);

    this.gsonProvider =
        new GsonProvider(builder.component);

    // applicationProvider is shared: the same adapter feeds both the presenter and the model
    // injectors.
    this.modelMembersInjector =
        VehicleFailuresModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.component);

    // The factory builds the model with the repository manager and applies modelMembersInjector;
    // DoubleCheck keeps that one instance.
    this.modelProvider =
        DoubleCheck.provider(
            VehicleFailuresModel_Factory.create(modelMembersInjector, repositoryManagerProvider));

    this.dataSourceProvider =
        DoubleCheck.provider(
            VehicleFailuresPresenterFactory.create(builder.module, modelProvider));

    this.dataSourceBProvider =
        DoubleCheck.provider(
            VehicleFailuresViewFactory.create(builder.module));

    // The factory gets presenterInjector plus the cached Model and View2, so later requests reuse
    // the first presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            PeccancyPresenterFactory.create(
                presenterInjector, dataSourceProvider, dataSourceBProvider));

    this.activityInjector =
        VehicleFailuresActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(VehicleFailuresActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Setters chain and may be called again to replace a value before build().
   */
  public static final class Builder {
    private VehicleFailuresModule module;

    private a_2 component;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither set the message names VehicleFailuresModule;
     * each call builds a new component with its own cached instances.
     */
    public VehicleFailuresComponent2 build() {
      if (module == null) {
        throw new IllegalStateException(
            VehicleFailuresModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new VehicleFailuresComponent(this);
    }

    public Builder vehicleFailuresModule(VehicleFailuresModule module) {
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
   * Keeps the a_2 from build time and calls repositoryManager() on each get() without caching; a
   * null result throws NullPointerException with the message shown.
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
   * Calls a_2.gson() on each get() and rejects null.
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
   * Calls a_2.application() on each get(); this single adapter serves both members injectors.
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
}
