package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 *Vehicle failures 车辆故障
 */

public final class VehicleFailuresComponent implements VehicleFailuresComponent2 {
  /**
   * Unlike the other components here, both the presenter and the model get field injection after
   * construction, so extra providers are kept.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> extrasProvider;

  private MembersInjector<FaultRecordPresenter> presenterInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<VehicleFailuresModel> modelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VehicleFailuresModel> modelProvider;

  private Provider<FaultRecordContract.Model> dataSourceProvider;

  private Provider<FaultRecordContract.View2> dataSourceBProvider;

  private Provider<FaultRecordPresenter> presenterProvider;

  private MembersInjector<VehicleFailuresActivity> activityInjector;

  public static Builder newBuilder() {
    return new Builder();
  }

  private VehicleFailuresComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Order matters. The three AppComponent providers must exist before presenterInjector, and Gson
   * plus Application before modelMembersInjector. A later assignment would pass null.
   */
  private void initialize(final Builder builder) {

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.component);

    this.applicationProvider =
        new ApplicationProvider(builder.component);

    this.extrasProvider =
        new ExtrasProvider(builder.component);

    // Injects the error handler, Application and AppManager into the presenter after it is
    // constructed. The presenter factory below receives this injector.
    this.presenterInjector =
        PeccancyMembersInjector.create(
            errorHandlerProvider, applicationProvider, extrasProvider);

    this.gsonProvider =
        new GsonProvider(builder.component);

    // Injects Gson and Application into the model. The model factory runs it instead of noOp().
    this.modelMembersInjector =
        VehicleFailuresModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.component);

    // Cached, so one VehicleFailuresModel, already field-injected, serves the whole component.
    this.modelProvider =
        DoubleCheck.provider(
            VehicleFailuresModel_Factory.create(modelMembersInjector, repositoryManagerProvider));

    // Cached, so all requests within this component share one Model.
    this.dataSourceProvider =
        DoubleCheck.provider(
            VehicleFailuresPresenterFactory.create(builder.module, modelProvider));

    // Cached, so the module's view is created once per component.
    this.dataSourceBProvider =
        DoubleCheck.provider(
            VehicleFailuresViewFactory.create(builder.module));

    // Cached, so every inject() on this component gets the same FaultRecordPresenter, with its
    // fields already injected.
    this.presenterProvider =
        DoubleCheck.provider(
            PeccancyPresenterFactory.create(
                presenterInjector, dataSourceProvider, dataSourceBProvider));

    this.activityInjector =
        VehicleFailuresActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Sets the activity's presenter field. It must run before the activity uses it.
   */
  @Override
  public void inject(VehicleFailuresActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VehicleFailuresModule module;

    private AppComponent component;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either input is missing. initialize() does not check again.
     */
    public VehicleFailuresComponent2 build() {
      if (module == null) {
        throw new IllegalStateException(
            VehicleFailuresModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VehicleFailuresComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder setModule(VehicleFailuresModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Asks AppComponent on every get() and throws NullPointerException on a null result.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy, null-rejecting lookup, for Gson. It is used only by the model's member injector.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy, null-rejecting lookup, for AppManager.
   */
  private static class ExtrasProvider implements Provider<AppManager> {
    private final AppComponent component;

    ExtrasProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy, null-rejecting lookup, for Application. It is shared by both member injectors.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy, null-rejecting lookup, for RxErrorHandler.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
