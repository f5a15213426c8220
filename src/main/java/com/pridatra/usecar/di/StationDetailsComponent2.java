/*
 * Wires and injects the dependencies of StationDetailsFragment. The Builder's setModule and
 * setAppComponent must both be called before build(), which constructs the component and runs
 * initialize once. Adapters read the repository manager, rxErrorHandler, the appManager result and
 * the Application from appComponent on each get(). The module turns one cached StationDetailsModel
 * into StationListenContract.Model and supplies StationListenContract.View2.
 * ListenPresenterFactory combines all six into a ListenPresenter cached by DoubleCheck, and
 * injectStationDetails passes each fragment to a members injector built on that provider.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.di.module.StationDetailsModule;
import com.pridatra.usecar.di.module.StationDetailsPresenterFactory2;
import com.pridatra.usecar.di.module.StationDetailsProvidesModuleFactory;
import com.pridatra.usecar.mvp.model.StationDetailsModel;
import com.pridatra.usecar.mvp.model.StationDetailsModel_Factory;
import com.pridatra.usecar.mvp.ui.main.StationDetailsFragment;
import com.pridatra.usecar.presenter.ListenPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationDetailsComponent2 implements StationDetailsComponent {
  /**
   * Uncached adapter; in this graph it feeds only StationDetailsModel_Factory.
   */
  private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;

  /**
   * DoubleCheck-cached, so one StationDetailsModel exists per component.
   */
  private Provider<StationDetailsModel> modelProvider;

  /**
   * StationListenContract.Model made by StationDetailsPresenterFactory2 from the module and
   * modelProvider; cached.
   */
  private Provider<com.pridatra.usecar.contract.StationListenContract.Model> presenterProvider;

  /**
   * View2 from StationDetailsProvidesModuleFactory, using only the module; cached.
   */
  private Provider<com.pridatra.usecar.contract.StationListenContract.View2> viewProvider;

  /**
   * This field and the next two call into appComponent on every get().
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> cacheProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached ListenPresenter provider; the fragment injector's only input.
   */
  private Provider<ListenPresenter> serviceProvider;

  private MembersInjector<StationDetailsFragment> injector;

  /**
   * Private; a component comes only from Builder.build(), after both inputs are checked.
   */
  private StationDetailsComponent2(Builder builder) {
      initialize(builder);
  }

  public static Builder builder() {
      return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // Order matters: each factory takes providers from earlier fields, and a field not yet
      // assigned is null.
      this.repositoryManagerProvider =
              new com.pridatra.usecar.di.StationDetailsComponent2.RepositoryManagerProvider(
                      builder.appComponent);
      // A no-op members injector is passed, so the model factory's only real input is the
      // repository manager provider.
      this.modelProvider = DoubleCheck.provider(
              StationDetailsModel_Factory.create(
                      MembersInjectors.noOp(), repositoryManagerProvider));
      this.presenterProvider =
              DoubleCheck.provider(
                      StationDetailsPresenterFactory2.create(builder.module, modelProvider));
      this.viewProvider =
              DoubleCheck.provider(StationDetailsProvidesModuleFactory.create(builder.module));
      this.errorHandlerProvider =
              new com.pridatra.usecar.di.StationDetailsComponent2.ErrorHandlerProvider(
                      builder.appComponent);
      this.cacheProvider =
              new com.pridatra.usecar.di.StationDetailsComponent2.CacheManagerProvider(
                      builder.appComponent);
      this.applicationProvider =
              new com.pridatra.usecar.di.StationDetailsComponent2.ApplicationProvider(
                      builder.appComponent);
      // ListenPresenterFactory receives a no-op injector, then contract Model, View2, error
      // handler, c_2 provider and Application, in that order.
      this.serviceProvider =
              DoubleCheck.provider(
                      com.pridatra.usecar.presenter.ListenPresenterFactory.create(
                              MembersInjectors.noOp(),
                              presenterProvider,
                              viewProvider,
                              errorHandlerProvider,
                              cacheProvider,
                              applicationProvider));
      this.injector =
              com.pridatra.usecar.mvp.ui.main.StationDetailsFragmentMembersInjector.create(
                      serviceProvider);
  }

  /**
   * Fills the fragment's injectable members; fragments injected through one component share the
   * cached presenter provider.
   */
  @Override
  public void injectStationDetails(StationDetailsFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
      private StationDetailsModule module;

      private com.jess.arms.b.a.a_2 appComponent;

      private Builder() {}

      /**
       * Checks module first, so with neither set the IllegalStateException names
       * StationDetailsModule.
       */
      public StationDetailsComponent build() {
          if (module == null) {
              throw new IllegalStateException(StationDetailsModule.class.getCanonicalName() + " must be set");
          }
          if (appComponent == null) {
              throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
          }
          return new StationDetailsComponent2(this);
      }

      /**
       * Rejects null at once with NullPointerException; a later call replaces the module.
       */
      public Builder setModule(StationDetailsModule module) {
          this.module = Preconditions.checkNotNull(module);
          return this;
      }

      /**
       * Only stores a non-null appComponent; wiring happens in the component's initialize during
       * build().
       */
      public Builder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
          this.appComponent = Preconditions.checkNotNull(appComponent);
          return this;
      }
  }

  /**
   * Not cached: every get() calls appComponent.repositoryManager() again. A null result throws
   * NullPointerException with the message below.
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
   * Same pattern, reading appComponent.rxErrorHandler() on each get().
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
   * Backs the c_2 binding with appComponent.appManager(), called on each get(); null throws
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
