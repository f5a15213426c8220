/*
 * Wires and injects the dependencies of TakeMoneyProgressActivity. The Builder's setModule and
 * setAppComponent must both be called before build(), which constructs the component and runs
 * initialize once. Adapters read the repository manager, Application, rxErrorHandler and the
 * appManager result from appComponent on each get(). The TakeMoneyModel is cached, but the
 * DepositRefundContract Model and View2 providers are not wrapped in DoubleCheck, so each of their
 * get() calls runs the module factory again. TakeMoneyProgressPresenter_Factory combines all six
 * into a presenter that is cached, and the activity injector is built on it.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.di.module.TakeMoneyContractFactory;
import com.pridatra.usecar.di.module.TakeMoneyModule;
import com.pridatra.usecar.di.module.TakeMoneyViewFactory;
import com.pridatra.usecar.mvp.model.TakeMoneyModel;
import com.pridatra.usecar.mvp.model.TakeMoneyModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.TakeMoneyProgressActivity;
import com.pridatra.usecar.presenter.TakeMoneyProgressPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeMoneyProgressComponent2 implements TakeMoneyProgressComponent {
  /**
   * Uncached adapter; in this graph it feeds only TakeMoneyModel_Factory.
   */
  private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;

  /**
   * DoubleCheck-cached, so one TakeMoneyModel exists per component, even though the providers
   * built on it are uncached.
   */
  private Provider<TakeMoneyModel> modelProvider;

  /**
   * Not wrapped in DoubleCheck: each get() asks TakeMoneyContractFactory for the contract Model
   * again, though the model it draws on stays the cached one.
   */
  private Provider<com.pridatra.usecar.contract.DepositRefundContract.Model> presenterProvider;

  /**
   * Also uncached; each get() runs TakeMoneyViewFactory against the module again.
   */
  private Provider<com.pridatra.usecar.contract.DepositRefundContract.View2> viewProvider;

  /**
   * This field and the next two call into appComponent on every get().
   */
  private Provider<Application> applicationProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> cacheProvider;

  /**
   * Cached TakeMoneyProgressPresenter; because of this wrapping, repeated get() here reuses one
   * presenter even though its Model and View2 providers are uncached.
   */
  private Provider<TakeMoneyProgressPresenter> serviceProvider;

  private MembersInjector<TakeMoneyProgressActivity> injector;

  /**
   * Private; a component comes only from Builder.build(), after both inputs are checked.
   */
  private TakeMoneyProgressComponent2(Builder builder) {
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
              new com.pridatra.usecar.di.TakeMoneyProgressComponent2.RepositoryManagerProvider(
                      builder.appComponent);
      // A no-op members injector is passed, so the model factory's only real input is the
      // repository manager provider.
      this.modelProvider = DoubleCheck.provider(
              TakeMoneyModel_Factory.create(
                      MembersInjectors.noOp(), repositoryManagerProvider));
      // Passed straight from the factory with no DoubleCheck, unlike modelProvider above.
      this.presenterProvider =
              TakeMoneyContractFactory.create(
                      builder.module,  modelProvider);
      this.viewProvider =
              TakeMoneyViewFactory.create(builder.module);
      this.applicationProvider =
              new com.pridatra.usecar.di.TakeMoneyProgressComponent2.ApplicationProvider(
                      builder.appComponent);
      this.errorHandlerProvider =
              new com.pridatra.usecar.di.TakeMoneyProgressComponent2.ErrorHandlerProvider(
                      builder.appComponent);
      this.cacheProvider =
              new com.pridatra.usecar.di.TakeMoneyProgressComponent2.CacheManagerProvider(
                      builder.appComponent);
      // Here Application comes before the error handler and c_2 providers, after the no-op
      // injector, contract Model and View2.
      this.serviceProvider =
              DoubleCheck.provider(
                      com.pridatra.usecar.presenter.TakeMoneyProgressPresenter_Factory.create(
                              MembersInjectors.noOp(),
                              presenterProvider,
                              viewProvider,
                              applicationProvider,
                              errorHandlerProvider,
                              cacheProvider));
      this.injector =
              com.pridatra.usecar.mvp.ui.sidebar.TakeMoneyProgressActivityMembersInjector.create(
                      serviceProvider);
  }

  /**
   * Fills the activity's injectable members from the cached presenter provider.
   */
  @Override
  public void injectTakeMoneyProgress(TakeMoneyProgressActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
      private TakeMoneyModule module;

      private com.jess.arms.b.a.a_2 appComponent;

      private Builder() {}

      /**
       * Checks module first, so with neither set the IllegalStateException names TakeMoneyModule.
       */
      public TakeMoneyProgressComponent build() {
          if (module == null) {
              throw new IllegalStateException(TakeMoneyModule.class.getCanonicalName() + " must be set");
          }
          if (appComponent == null) {
              throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
          }
          return new TakeMoneyProgressComponent2(this);
      }

      /**
       * Rejects null at once with NullPointerException; a later call replaces the module.
       */
      public Builder setModule(TakeMoneyModule module) {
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
   * appComponent.repositoryManager() is called on every get(), and a null result throws NullPointerException.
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

  /**
   * appComponent.rxErrorHandler() is called on each get(); null throws NullPointerException.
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
   * Backs the c_2 binding with appComponent.appManager() on each get(); null throws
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
}
