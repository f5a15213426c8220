/*
 * Wires a StationDetailAloneActivity. The Builder's module and com.jess.arms.b.a.a_2 feed
 * initialize(), which builds a StationDetailAloneModel from the repository manager, Gson and
 * Application. That model becomes the module's StationDetailContract Model binding, and together
 * with the View2 binding and three more appComponent values it produces a StationDetailPresenter.
 * inject() passes the activity to a members injector backed by that presenter provider. The model,
 * contract bindings and presenter are each cached by DoubleCheck once per component; the nested
 * providers store nothing between calls.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.StationDetailContract;
import com.pridatra.usecar.presenter.DepositTransPresenterFactory;
import com.pridatra.usecar.presenter.StationDetailPresenter;
import com.pridatra.usecar.di.module.ProvideStationViewFactory;
import com.pridatra.usecar.di.module.StationDetailAloneModule;
import com.pridatra.usecar.di.module.StationDetailAlonePresenterFactory;
import com.pridatra.usecar.mvp.model.StationDetailAloneModel;
import com.pridatra.usecar.mvp.model.StationDetailAloneModel_Factory;
import com.pridatra.usecar.mvp.ui.activity.station.StationDetailAloneActivity;
import com.pridatra.usecar.mvp.ui.activity.station.StationDetailAloneActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so only builder().build() creates this, and separate builds share no
 * cached objects.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStationDetailAloneComponent implements StationDetailAloneComponent {
  private Provider<com.jess.arms.e.f_2> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StationDetailAloneModel> modelProvider;

  private Provider<StationDetailContract.Model> modelContractProvider;

  private Provider<StationDetailContract.View2> viewContractProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  // Holds the com.jess.arms.e.c_2 returned by appComponent.appManager(); it is only used as the
  // last argument to the presenter factory.
  private Provider<com.jess.arms.e.c_2> imageLoaderProvider;

  private Provider<StationDetailPresenter> presenterProvider;

  private dagger.MembersInjector<StationDetailAloneActivity> injector;

  private DaggerStationDetailAloneComponent(Builder builder) {
    // initialize() runs here, so every provider is set before inject() can be reached.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These three must be assigned before the model factory call, because create() takes their
    // current values.
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // MembersInjectors.noOp() leaves the model without member injection; DoubleCheck caches the
    // first model built.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(StationDetailAloneModel_Factory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    // The module and the cached model together supply StationDetailContract.Model, which is made
    // once.
    this.modelContractProvider =
        dagger.internal.DoubleCheck.provider(StationDetailAlonePresenterFactory.create(builder.stationDetailAloneModule, modelProvider));

    // The View2 binding comes from the module alone.
    this.viewContractProvider =
        dagger.internal.DoubleCheck.provider(ProvideStationViewFactory.create(builder.stationDetailAloneModule));

    // Assigned after the model chain because only the presenter uses this provider and
    // imageLoaderProvider; both must still come before the presenter's create call, or it would
    // receive null.
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    // The presenter takes six inputs, the first a no-op members injector; DoubleCheck holds one
    // StationDetailPresenter per component.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(DepositTransPresenterFactory.create(MembersInjectors.noOp(), modelContractProvider, viewContractProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider));

    // This must be built last because it captures presenterProvider as the provider stands at this
    // point.
    this.injector =
        StationDetailAloneActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(StationDetailAloneActivity activity) {
    // Every call goes through one injector backed by the cached presenter provider.
    injector.injectMembers(activity);
  }

  // Setters return this for chaining; calling a setter again keeps the newer value.
  public static final class Builder {
    private StationDetailAloneModule stationDetailAloneModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder stationDetailAloneModule(StationDetailAloneModule stationDetailAloneModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is
      // rejected at the setter.
      this.stationDetailAloneModule = Preconditions.checkNotNull(stationDetailAloneModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StationDetailAloneComponent build() {
      // For example, setting only appComponent makes build() throw IllegalStateException naming
      // StationDetailAloneModule, and no component is created.
      if (stationDetailAloneModule == null) {
        throw new IllegalStateException(StationDetailAloneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStationDetailAloneComponent(this);
    }
  }

  // Holds no value of its own. Each get() asks appComponent.application() again, and the other nested
  // providers do the same with their own method.
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Each get() returns appComponent.rxErrorHandler(), or throws NullPointerException if that is
  // null.
  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Returns com.jess.arms.e.c_2 from appComponent.appManager(), not from any separate image
  // method.
  private static class ImageLoaderProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Reads appComponent.gson() fresh on each call.
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies com.jess.arms.e.f_2 from appComponent.repositoryManager(), which feeds only the model
  // factory.
  private static class AppManagerProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
