/*
 * Builds the dependency graph that fills a DevelopRecordActivity's injected fields. The Builder
 * collects a DevelopRecordModule and the a_2 dependency, and build refuses to continue unless both
 * are set. initialize then chains providers: pass-through providers read shared objects from a_2,
 * the concrete model is built from those, the module adapts it and supplies the view, and the
 * presenter is assembled from model, view and an error-handler injector. inject hands the activity
 * whatever presenterProvider yields, and every provider field is assigned once, during
 * construction.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.EnergyLogContract;
import com.pridatra.usecar.di.module.DevelopRecordModule;
import com.pridatra.usecar.di.module.DevelopRecordPresenterFactory;
import com.pridatra.usecar.di.module.DevelopRecordViewFactory;
import com.pridatra.usecar.mvp.model.DevelopRecordModel;
import com.pridatra.usecar.mvp.model.DevelopRecordModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.DevelopRecordActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DevelopRecordActivity_MembersInjector;
import com.pridatra.usecar.presenter.EnergyLogPresenter;
import com.pridatra.usecar.presenter.ErrorHandlerMembersInjector;
import com.pridatra.usecar.presenter.ModelViewPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDevelopRecordComponent implements DevelopRecordComponent {
  /**
   * Has no cache of its own: each get() asks the a_2 dependency again for the error handler.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  /**
   * Fills the presenter's injected fields from errorHandlerProvider; it is passed into the
   * presenter factory below rather than invoked directly here.
   */
  private MembersInjector<EnergyLogPresenter> energyLogPresenterInjector;

  private Provider<com.jess.arms.e.f_2> managerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DevelopRecordModel> developRecordModel;

  private Provider<EnergyLogContract.Model> contractModelProvider;

  private Provider<EnergyLogContract.View2> contractViewProvider;

  private Provider<EnergyLogPresenter> presenterProvider;

  private MembersInjector<DevelopRecordActivity> injector;

  /**
   * Private, so the only way in is Builder.build, which has already checked that module and
   * appComponent are non-null.
   */
  private DaggerDevelopRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call stores the provider references it is given, so a provider used
   * as an argument must be assigned earlier in this method or a null would be captured.
   */
  private void initialize(final Builder builder) {

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.energyLogPresenterInjector = ErrorHandlerMembersInjector.create(errorHandlerProvider);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model gets a no-op members injector, so nothing is injected into it after construction;
    // its three constructor arguments come from managerProvider, gsonProvider and
    // applicationProvider.
    this.developRecordModel =
        DoubleCheck.provider(DevelopRecordModel_Factory.create(
            MembersInjectors.noOp(), managerProvider, gsonProvider, applicationProvider));
    // Despite the factory's name, this yields the contract's Model, taken from the module and
    // backed by the concrete model; DoubleCheck caches the first result for the life of this
    // component.
    this.contractModelProvider =
        DoubleCheck.provider(DevelopRecordPresenterFactory.create(builder.module, developRecordModel));
    this.contractViewProvider = DoubleCheck.provider(DevelopRecordViewFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ModelViewPresenterFactory.create(
            energyLogPresenterInjector, contractModelProvider, contractViewProvider));
    // Because presenterProvider is DoubleCheck-wrapped, calling inject twice on one component
    // gives both activities the same presenter instance.
    this.injector = DevelopRecordActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DevelopRecordActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * Setters reject null at once with a NullPointerException, while build reports a field that was
   * never set with an IllegalStateException. Calling build twice gives two components with
   * separate caches.
   */
  public static final class Builder {
    private DevelopRecordModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(c).build() with no module throws IllegalStateException,
     * with the canonical name of DevelopRecordModule followed by " must be set".
     */
    public DevelopRecordComponent build() {
      if (module == null) {
        throw new IllegalStateException(DevelopRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerDevelopRecordComponent(this);
    }

    public Builder developRecordModule(DevelopRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Pass-through to application(); a null result throws NullPointerException with the message
   * below instead of being handed on.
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

  /**
   * Same pass-through pattern for gson(), uncached.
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
   * Pass-through to repositoryManager(); it feeds the concrete model's constructor.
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
