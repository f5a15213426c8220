/*
 * Wires the travel ticket send activity to an InvoicePresenter. A presenter members injector
 * receives the error handler, Application and appManager. A model members injector receives Gson
 * and Application, and the model factory takes that injector plus the repository manager. The
 * module maps the model to an InvoiceOpenContract Model and supplies View2, and the presenter
 * factory combines them with the presenter injector. DoubleCheck caches model, Model, View2 and
 * presenter per component.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.InvoiceOpenContract;
import com.pridatra.usecar.presenter.InvoicePresenter;
import com.pridatra.usecar.presenter.InvoicePresenterFactory;
import com.pridatra.usecar.presenter.SecondAppMembersInjector;
import com.pridatra.usecar.di.module.TravelTicketContractFactory;
import com.pridatra.usecar.di.module.TravelTicketModule;
import com.pridatra.usecar.di.module.TravelTicketViewFactory;
import com.pridatra.usecar.mvp.model.TravelTicketSendModel;
import com.pridatra.usecar.mvp.model.TravelTicketSendModel_Factory;
import com.pridatra.usecar.mvp.model.TravelTicketSendModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.TravelTicketSendActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TravelTicketSendActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTravelTicketSendComponent implements TravelTicketSendComponent {
  private Provider<Application> application;

  private Provider<TravelTicketSendModel> travelTicketSendModel;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private MembersInjector<InvoicePresenter> travelTicketSendContract;

  private Provider<Gson> gson;

  private Provider<com.jess.arms.e.f_2> imageLoader;

  private Provider<InvoiceOpenContract.Model> travelTicketSendService;

  private Provider<InvoiceOpenContract.View2> travelTicketSendApi;

  private Provider<com.jess.arms.e.c_2> appConfig;

  private Provider<InvoicePresenter> presenterProvider;

  private MembersInjector<TravelTicketSendActivity> activityInjector;

  private MembersInjector<TravelTicketSendModel> modelInjector;

  private DaggerTravelTicketSendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three dependency lookups are created first because the presenter members injector reads
   * all of them, and gson must exist before the model injector. A field read before its assignment
   * would pass null into that create call.
   */
  private void initialize(final Builder builder) {
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.appConfig = new ConfigProvider(builder.appComponent);
    // A MembersInjector for InvoicePresenter, built from the error handler, Application and
    // appManager; the presenter factory below is its only consumer in this component.
    this.travelTicketSendContract =
        SecondAppMembersInjector.create(errorHandler, application, appConfig);
    this.gson = new GsonProvider(builder.appComponent);
    // Gson and Application reach the model as injected members, not as factory arguments; only the
    // repository manager is passed to the factory directly.
    this.modelInjector = TravelTicketSendModel_MembersInjector.create(gson, application);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // DoubleCheck calls the model factory on the first get only, so one model serves this
    // component.
    this.travelTicketSendModel =
        DoubleCheck.provider(TravelTicketSendModel_Factory.create(modelInjector, imageLoader));
    // The module turns the cached model into the InvoiceOpenContract Model, and that result is
    // cached too.
    this.travelTicketSendService =
        DoubleCheck.provider(TravelTicketContractFactory.create(builder.module, travelTicketSendModel));
    this.travelTicketSendApi = DoubleCheck.provider(TravelTicketViewFactory.create(builder.module));
    // The presenter is cached: activities injected through this component receive the same
    // InvoicePresenter, while a second component from builder() makes another.
    this.presenterProvider =
        DoubleCheck.provider(
            InvoicePresenterFactory.create(
                travelTicketSendContract, travelTicketSendService, travelTicketSendApi));
    this.activityInjector =
        TravelTicketSendActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TravelTicketSendActivity activity) {
    // Fills the activity's members via the presenter provider; the first call is what builds the
    // chain.
    activityInjector.injectMembers(activity);
  }

  /**
   * Calls rxErrorHandler() on the dependency at every get, without caching, and throws
   * NullPointerException with the message below if it returns null; the other nested providers
   * repeat this for their own methods.
   */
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

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ConfigProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Typed f_2 but filled from repositoryManager(); the model factory is its only user.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters throw NullPointerException on null. build checks the module first, so
   * builder().appComponent(c).build() throws IllegalStateException naming TravelTicketModule even
   * though the dependency was set.
   */
  public static final class Builder {
    private TravelTicketModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public TravelTicketSendComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            TravelTicketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTravelTicketSendComponent(this);
    }

    public Builder travelTicketModule(TravelTicketModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
