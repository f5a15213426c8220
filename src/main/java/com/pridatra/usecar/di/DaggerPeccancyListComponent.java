/*
 * Builds the dependency graph that fills a PeccancyListActivity's injected fields. The Builder
 * requires a PeccancyListModule and the a_2 dependency, and initialize wires pass-through
 * providers that read the error handler, application, Gson and repository manager from a_2. The
 * concrete model is constructed with the manager and then has Gson and the application injected.
 * The module turns it into the contract's Model and supplies the View, and the presenter combines
 * both with an injector that adds the error handler and application. inject gives the activity the
 * presenter from presenterProvider.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.InfringeListContract;
import com.pridatra.usecar.di.module.PeccancyListModule;
import com.pridatra.usecar.di.module.PeccancyListPresenterFactory;
import com.pridatra.usecar.di.module.ProvidePeccancyViewFactory;
import com.pridatra.usecar.mvp.model.PeccancyListModel;
import com.pridatra.usecar.mvp.model.PeccancyListModel_Factory;
import com.pridatra.usecar.mvp.model.PeccancyListModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyListActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyListActivity_MembersInjector;
import com.pridatra.usecar.presenter.AppErrorMembersInjector;
import com.pridatra.usecar.presenter.PeccancyListPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPeccancyListComponent implements PeccancyListComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Injects two things into the presenter, the error handler and the application, so both
   * providers must exist before this line.
   */
  private MembersInjector<PeccancyListPresenter> peccancyListPresenterInjector;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Gives the model its Gson and application after construction, unlike the model's constructor,
   * which only receives the repository manager.
   */
  private MembersInjector<PeccancyListModel> peccancyListModelInjector;

  private Provider<com.jess.arms.e.f_2> managerProvider;

  private Provider<PeccancyListModel> peccancyListModel;

  private Provider<InfringeListContract.Model> contractModelProvider;

  private Provider<InfringeListContract.View2> contractViewProvider;

  private Provider<PeccancyListPresenter> presenterProvider;

  private MembersInjector<PeccancyListActivity> injector;

  private DaggerPeccancyListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it receives, so this top-down order, with every
   * argument assigned before use, has to be kept when adding bindings.
   */
  private void initialize(final Builder builder) {

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.peccancyListPresenterInjector =
        AppErrorMembersInjector.create(errorHandlerProvider, applicationProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.peccancyListModelInjector =
        PeccancyListModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    // DoubleCheck makes the model a single instance per component; contractModelProvider then
    // wraps that same instance rather than building another.
    this.peccancyListModel =
        DoubleCheck.provider(PeccancyListModel_Factory.create(peccancyListModelInjector, managerProvider));
    // This PeccancyListPresenterFactory, from the module package, produces the contract's Model;
    // the one from the presenter package, used for presenterProvider, is a different class.
    this.contractModelProvider =
        DoubleCheck.provider(
            PeccancyListPresenterFactory.create(
                builder.module, peccancyListModel));
    this.contractViewProvider = DoubleCheck.provider(ProvidePeccancyViewFactory.create(builder.module));
    // The presenter factory receives the presenter injector along with both contract providers;
    // caching here means every inject call on this component shares one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            com.pridatra.usecar.presenter.PeccancyListPresenterFactory.create(
                peccancyListPresenterInjector, contractModelProvider, contractViewProvider));
    this.injector = PeccancyListActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PeccancyListActivity activity) {
    // Copies the cached presenter into the activity's injected field through the generated members
    // injector.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private PeccancyListModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    /**
     * Checks module before appComponent, so if both are missing the exception names
     * PeccancyListModule.
     */
    public PeccancyListComponent build() {
      if (module == null) {
        throw new IllegalStateException(PeccancyListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPeccancyListComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, not later in build.
     */
    public Builder peccancyListModule(PeccancyListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads repositoryManager() from a_2 on every get(); a null from it throws NullPointerException
   * with the message below.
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
   * Reads gson() on each call; the model injector takes whatever this returns.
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
   * Shared by both the presenter injector and the model injector, so both receive the application
   * from the same source.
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
