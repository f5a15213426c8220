/*
 * Builds the dependency graph that fills a TicketDetailListActivity's injected fields with an
 * InvoiceTripPresenter. The Builder requires a TicketDetailListModule and the a_2 dependency.
 * initialize creates five pass-through providers over a_2: error handler, application, app
 * manager, Gson and repository manager. The model is constructed with the repository manager, then
 * injected with Gson and the application. The module adapts that model into the
 * InvoiceTripContract Model and supplies the View, and the presenter is created from both plus an
 * injector carrying error handler, application and app manager. Model, contract and presenter
 * providers are cached per component, and inject passes the presenter to the activity.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.InvoiceTripContract;
import com.pridatra.usecar.di.module.TicketDetailListModule;
import com.pridatra.usecar.di.module.TicketDetailListModelFactory;
import com.pridatra.usecar.di.module.TicketDetailListViewFactory;
import com.pridatra.usecar.mvp.model.TicketDetailListModel;
import com.pridatra.usecar.mvp.model.TicketDetailListModel_Factory;
import com.pridatra.usecar.mvp.model.TicketDetailListModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailListActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailListActivity_MembersInjector;
import com.pridatra.usecar.presenter.InvoiceTripPresenter;
import com.pridatra.usecar.presenter.InvoiceTripPresenterFactory;
import com.pridatra.usecar.presenter.InvoiceTripPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTicketDetailListComponent implements TicketDetailListComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Unlike the DevelopRecord and PeccancyList wiring, this graph also draws on appManager() from
   * a_2, and it is used only by the presenter injector.
   */
  private Provider<com.jess.arms.e.c_2> appManagerProvider;

  /**
   * Receives three providers, in the order error handler, application, app manager; that argument
   * order must match the injector's create signature.
   */
  private MembersInjector<InvoiceTripPresenter> invoiceTripPresenterInjector;

  private Provider<com.google.gson.Gson> gsonProvider;

  private MembersInjector<TicketDetailListModel> ticketDetailListModelInjector;

  private Provider<com.jess.arms.e.f_2> managerProvider;

  private Provider<TicketDetailListModel> ticketDetailListModel;

  private Provider<InvoiceTripContract.Model> contractModelProvider;

  private Provider<InvoiceTripContract.View2> contractViewProvider;

  private Provider<InvoiceTripPresenter> presenterProvider;

  private MembersInjector<TicketDetailListActivity> injector;

  private DaggerTicketDetailListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created just before their first use as arguments, and each create call keeps
   * those references, so swapping lines would pass an unassigned null.
   */
  private void initialize(final Builder builder) {

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.invoiceTripPresenterInjector =
        InvoiceTripPresenterMembersInjector.create(errorHandlerProvider, applicationProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Injects Gson and the application into the model after construction; this injector is then
    // passed to the model factory rather than run directly.
    this.ticketDetailListModelInjector =
        TicketDetailListModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    // One model per component thanks to DoubleCheck; the contract model below wraps this same
    // instance.
    this.ticketDetailListModel =
        DoubleCheck.provider(TicketDetailListModel_Factory.create(ticketDetailListModelInjector, managerProvider));
    // TicketDetailListModelFactory asks the module for the InvoiceTripContract Model, given the
    // concrete TicketDetailListModel.
    this.contractModelProvider =
        DoubleCheck.provider(
            TicketDetailListModelFactory.create(
                builder.module, ticketDetailListModel));
    // The View also comes from the module and is cached, so the presenter and any later lookups
    // see one view object.
    this.contractViewProvider = DoubleCheck.provider(TicketDetailListViewFactory.create(builder.module));
    // Combines the presenter injector with the cached model and view providers; caching means
    // repeated inject calls share one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            InvoiceTripPresenterFactory.create(
                invoiceTripPresenterInjector, contractModelProvider, contractViewProvider));
    this.injector = TicketDetailListActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TicketDetailListActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private TicketDetailListModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    /**
     * Example: builder().ticketDetailListModule(m).build() without an appComponent throws
     * IllegalStateException naming a_2 followed by " must be set".
     */
    public TicketDetailListComponent build() {
      if (module == null) {
        throw new IllegalStateException(TicketDetailListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketDetailListComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull; a second call simply replaces the stored
     * module.
     */
    public Builder ticketDetailListModule(TicketDetailListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads repositoryManager() from a_2 on each get(); this value is the model factory's
   * constructor input.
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

  /**
   * Gson pass-through; a null from gson() throws NullPointerException rather than being injected.
   */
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
   * Delegates to appManager() on every call, with the same non-null check as the other
   * pass-through providers.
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
   * Used by both the presenter injector and the model injector.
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
