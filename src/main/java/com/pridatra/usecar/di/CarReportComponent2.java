/*
 * Wires and injects the dependencies of CarReportActivity. The Builder collects a CarReportModule
 * and an appComponent of type com.jess.arms.b.a.a_2, and build() refuses to go on unless both are
 * set. The constructor then runs initialize once, building providers in dependency order. Four
 * small adapters read the repository manager, rxErrorHandler, the appManager result and the
 * Application from appComponent on each get(). The module turns one cached CarReportModel into the
 * contract Model and supplies the View2, and all six feed ReportImagePresenterFactory.
 * injectCarReport hands the activity to a members injector built on the cached
 * ReportImagePresenter provider.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.di.module.CarReportContractFactory;
import com.pridatra.usecar.di.module.CarReportModule;
import com.pridatra.usecar.di.module.ProvideRootViewFactory;
import com.pridatra.usecar.mvp.model.CarReportModel;
import com.pridatra.usecar.mvp.model.CarReportModel_Factory;
import com.pridatra.usecar.mvp.ui.main.CarReportActivity;
import com.pridatra.usecar.mvp.ui.main.CarReportActivityMembersInjector;
import com.pridatra.usecar.contract.ReportCarImgContract;
import com.pridatra.usecar.presenter.ReportImagePresenter;
import com.pridatra.usecar.presenter.ReportImagePresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarReportComponent2 implements CarReportComponent {
  private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the CarReportModel and later calls on this
   * component return that same instance.
   */
  private Provider<CarReportModel> modelProvider;

  /**
   * Holds the ReportCarImgContract.Model that CarReportContractFactory makes from the module and
   * modelProvider; also cached, so repeated get() calls yield one object.
   */
  private Provider<ReportCarImgContract.Model> presenterProvider;

  private Provider<ReportCarImgContract.View2> viewProvider;

  /**
   * This field and the two after it are uncached adapters; each get() calls back into
   * appComponent.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> cacheProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached ReportImagePresenter provider and the only input to the activity's members injector.
   */
  private Provider<ReportImagePresenter> serviceProvider;

  private MembersInjector<CarReportActivity> injector;

  /**
   * Private, so a component comes only from Builder.build(), which has already rejected missing
   * inputs; initialize can read builder fields without null checks.
   */
  private CarReportComponent2(Builder builder) {
      initialize(builder);
  }

  public static Builder builder() {
      return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // Order matters: each factory below receives provider objects stored in earlier fields, and
      // a field read before its assignment would still be null.
      this.repositoryManagerProvider =
              new com.pridatra.usecar.di.CarReportComponent2.RepositoryManagerProvider(
                      builder.appComponent);
      // MembersInjectors.noOp() gives a members injector that does nothing, so the model factory's
      // only real input is the repository manager provider.
      this.modelProvider = DoubleCheck.provider(
              CarReportModel_Factory.create(
                      MembersInjectors.noOp(), repositoryManagerProvider));
      this.presenterProvider =
              DoubleCheck.provider(CarReportContractFactory.create(builder.module, modelProvider));
      this.viewProvider =
              DoubleCheck.provider(ProvideRootViewFactory.create(builder.module));
      this.errorHandlerProvider =
              new com.pridatra.usecar.di.CarReportComponent2.ErrorHandlerProvider(
                      builder.appComponent);
      this.cacheProvider =
              new com.pridatra.usecar.di.CarReportComponent2.CacheManagerProvider(
                      builder.appComponent);
      this.applicationProvider =
              new com.pridatra.usecar.di.CarReportComponent2.ApplicationProvider(builder.appComponent);
      // The presenter factory gets a no-op members injector, then the contract Model, View2, error
      // handler, the appManager-backed c_2 provider and Application, in that order; DoubleCheck
      // keeps one presenter per component.
      this.serviceProvider =
              DoubleCheck.provider(
                      ReportImagePresenterFactory.create(
                              MembersInjectors.noOp(),
                              presenterProvider,
                              viewProvider,
                              errorHandlerProvider,
                              cacheProvider,
                              applicationProvider));
      this.injector = CarReportActivityMembersInjector.create(serviceProvider);
  }

  /**
   * Fills the activity's injectable members; every activity injected through one component draws
   * on the same cached presenter provider.
   */
  @Override
  public void injectCarReport(CarReportActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
      private CarReportModule module;

      private com.jess.arms.b.a.a_2 appComponent;

      private Builder() {}

      /**
       * module is checked before appComponent, so if neither was set the IllegalStateException
       * names CarReportModule.
       */
      public CarReportComponent build() {
          if (module == null) {
              throw new IllegalStateException(CarReportModule.class.getCanonicalName() + " must be set");
          }
          if (appComponent == null) {
              throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
          }
          return new CarReportComponent2(this);
      }

      /**
       * A null module fails here with NullPointerException rather than at build(); a second call
       * replaces the earlier module.
       */
      public Builder module(CarReportModule module) {
          this.module = Preconditions.checkNotNull(module);
          return this;
      }

      /**
       * Only stores a non-null appComponent; it wires nothing, since the component's own
       * initialize runs later inside build().
       */
      public Builder initialize(com.jess.arms.b.a.a_2 appComponent) {
          this.appComponent = Preconditions.checkNotNull(appComponent);
          return this;
      }
  }

  /**
   * Every get() calls appComponent.repositoryManager() again, with no caching. A null result throws
   * NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.e.f_2> {
      private final com.jess.arms.b.a.a_2 appComponent;

      RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public com.jess.arms.e.f_2 get() {
          return Preconditions.checkNotNull(
                  appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
  }

  /**
   * Uncached like RepositoryManagerProvider: appComponent.rxErrorHandler() is called on each
   * get(), and null throws NullPointerException with the shared message.
   */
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

  /**
   * Backs the c_2 binding by calling appComponent.appManager() on each get(); a null result throws
   * NullPointerException.
   */
  private static class CacheManagerProvider implements Provider<com.jess.arms.e.c_2> {
      private final com.jess.arms.b.a.a_2 appComponent;

      CacheManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public com.jess.arms.e.c_2 get() {
          return Preconditions.checkNotNull(
                  appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
  }

  /**
   * Calls appComponent.application() on each get() with no caching; null throws
   * NullPointerException.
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
}
