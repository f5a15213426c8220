/*
 * Builds the dependency graph that fills a TicketDetailEmailActivity's injected fields,
 * implementing TicketDetailEmailComponent. The Builder requires a TravelDetailEmailModule and the
 * a_2 dependency. initialize creates pass-through providers over a_2 for error handler,
 * application, app manager, Gson and repository manager. The concrete TravelDetailEmailModel is
 * constructed with the manager and then injected with Gson and the application. The module adapts
 * it into the TicketResendContract Model and supplies the View, and a TicketResendPresenter is
 * built from those plus an injector carrying the error handler, application and app manager.
 * inject gives the activity that cached presenter.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.TicketResendContract;
import com.pridatra.usecar.di.module.TravelDetailEmailModule;
import com.pridatra.usecar.di.module.TravelDetailEmailPresenterFactory;
import com.pridatra.usecar.di.module.ViewFactory;
import com.pridatra.usecar.mvp.model.TravelDetailEmailModel;
import com.pridatra.usecar.mvp.model.TravelDetailEmailModel_Factory;
import com.pridatra.usecar.mvp.model.TravelDetailEmailModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailEmailActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailEmailActivity_MembersInjector;
import com.pridatra.usecar.presenter.ErrorAppMembersInjector;
import com.pridatra.usecar.presenter.ReportPresenterFactory;
import com.pridatra.usecar.presenter.TicketResendPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class name mentions TravelDetailEmail, but the interface it implements and the activity it
 * injects are both TicketDetailEmail types.
 */
public final class DaggerTravelDetailEmailComponent implements TicketDetailEmailComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> appManagerProvider;

  /**
   * Injects error handler, application and app manager into the presenter; the factory below
   * receives it together with the model and view providers.
   */
  private MembersInjector<TicketResendPresenter> ticketResendPresenterInjector;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Adds Gson and the application to the model once it exists; the model's constructor only gets
   * the repository manager.
   */
  private MembersInjector<TravelDetailEmailModel> travelDetailEmailModelInjector;

  private Provider<com.jess.arms.e.f_2> managerProvider;

  private Provider<TravelDetailEmailModel> travelDetailEmailModel;

  private Provider<TicketResendContract.Model> contractModelProvider;

  private Provider<TicketResendContract.View2> contractViewProvider;

  private Provider<TicketResendPresenter> presenterProvider;

  private MembersInjector<TicketDetailEmailActivity> injector;

  private DaggerTravelDetailEmailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every argument must already be assigned when its create call runs, since each factory stores
   * the provider it is given; the order below satisfies that top to bottom.
   */
  private void initialize(final Builder builder) {

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.ticketResendPresenterInjector =
        ErrorAppMembersInjector.create(
            errorHandlerProvider, applicationProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.travelDetailEmailModelInjector =
        TravelDetailEmailModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    // DoubleCheck keeps a single TravelDetailEmailModel per component, shared through
    // contractModelProvider.
    this.travelDetailEmailModel =
        DoubleCheck.provider(TravelDetailEmailModel_Factory.create(travelDetailEmailModelInjector, managerProvider));
    // TravelDetailEmailPresenterFactory, in the module package, yields the TicketResendContract
    // Model from the module and the cached concrete model.
    this.contractModelProvider =
        DoubleCheck.provider(
            TravelDetailEmailPresenterFactory.create(
                builder.module, travelDetailEmailModel));
    // ViewFactory asks the same module instance for the contract View; the result is cached.
    this.contractViewProvider = DoubleCheck.provider(ViewFactory.create(builder.module));
    // ReportPresenterFactory produces the TicketResendPresenter from the injector, model and view;
    // DoubleCheck makes it one per component.
    this.presenterProvider =
        DoubleCheck.provider(
            ReportPresenterFactory.create(
                ticketResendPresenterInjector, contractModelProvider, contractViewProvider));
    this.injector = TicketDetailEmailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TicketDetailEmailActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private TravelDetailEmailModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    /**
     * Return type is the interface, so callers see only inject. Missing module is reported before
     * missing appComponent.
     */
    public TicketDetailEmailComponent build() {
      if (module == null) {
        throw new IllegalStateException(TravelDetailEmailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTravelDetailEmailComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null right here, and the builder is returned so
     * calls can chain.
     */
    public Builder travelDetailEmailModule(TravelDetailEmailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Required; every pass-through provider reads from this object, so build refuses to run
     * without it.
     */
    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to repositoryManager() on each call without caching; a null result throws
   * NullPointerException.
   */
  private static class ManagerProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appManager(); only the presenter injector depends on it.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application pass-through, shared by the presenter injector and the model injector.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
