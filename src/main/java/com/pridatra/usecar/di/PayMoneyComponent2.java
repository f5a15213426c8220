/*
 * Wires and injects the dependencies of PayMoneyFragment. The Builder's payMoneyModule and
 * appComponent setters must both be called before build(), which constructs the component and runs
 * initialize once. Adapters read the repository manager, rxErrorHandler, the appManager result and
 * the Application from appComponent on each get(). The module turns one cached PayMoneyModel into
 * PayContract.Model and supplies PayContract.View2. SettingsPresenterFactoryWithDeps combines all
 * six into a PayPresenter that DoubleCheck caches, and injectPayMoney passes each fragment to a
 * members injector built on that provider.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.di.module.PayMoneyContractFactory;
import com.pridatra.usecar.di.module.PayMoneyModule;
import com.pridatra.usecar.di.module.PayMoneyViewFactory;
import com.pridatra.usecar.mvp.model.PayMoneyModel;
import com.pridatra.usecar.mvp.model.PayMoneyModel_Factory;
import com.pridatra.usecar.mvp.ui.main.PayMoneyFragment;
import com.pridatra.usecar.contract.PayContract;
import com.pridatra.usecar.presenter.PayPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayMoneyComponent2 implements PayMoneyComponent {
  /**
   * Uncached adapter; in this graph it feeds only PayMoneyModel_Factory.
   */
  private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;

  /**
   * DoubleCheck-cached, so one PayMoneyModel exists per component.
   */
  private Provider<PayMoneyModel> modelProvider;

  /**
   * PayContract.Model made by PayMoneyContractFactory from the module and modelProvider; cached.
   */
  private Provider<PayContract.Model> presenterProvider;

  /**
   * View2 from PayMoneyViewFactory, using only the module; cached.
   */
  private Provider<PayContract.View2> viewProvider;

  /**
   * This field and the next two call into appComponent on every get().
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> cacheProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached PayPresenter built by SettingsPresenterFactoryWithDeps; the fragment injector's only
   * input.
   */
  private Provider<PayPresenter> serviceProvider;

  private MembersInjector<PayMoneyFragment> injector;

  /**
   * Private; only Builder.build() constructs it, once both inputs are present.
   */
  private PayMoneyComponent2(Builder builder) {
      initialize(builder);
  }

  public static Builder builder() {
      return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // Assignments follow dependency order; a factory handed a field not yet assigned would
      // receive null.
      this.repositoryManagerProvider =
              new com.pridatra.usecar.di.PayMoneyComponent2.RepositoryManagerProvider(
                      builder.appComponent);
      // A no-op members injector is passed, so the model factory's only real input is the
      // repository manager provider.
      this.modelProvider = DoubleCheck.provider(
              PayMoneyModel_Factory.create(
                      MembersInjectors.noOp(), repositoryManagerProvider));
      this.presenterProvider =
              DoubleCheck.provider(
                      PayMoneyContractFactory.create(builder.module, modelProvider));
      this.viewProvider =
              DoubleCheck.provider(PayMoneyViewFactory.create(builder.module));
      this.errorHandlerProvider =
              new com.pridatra.usecar.di.PayMoneyComponent2.ErrorHandlerProvider(builder.appComponent);
      this.cacheProvider =
              new com.pridatra.usecar.di.PayMoneyComponent2.CacheManagerProvider(builder.appComponent);
      this.applicationProvider =
              new com.pridatra.usecar.di.PayMoneyComponent2.ApplicationProvider(builder.appComponent);
      // Arguments go in the order no-op injector, contract Model, View2, error handler, c_2
      // provider, Application.
      this.serviceProvider =
              DoubleCheck.provider(
                      com.pridatra.usecar.presenter.SettingsPresenterFactoryWithDeps.create(
                              MembersInjectors.noOp(),
                              presenterProvider,
                              viewProvider,
                              errorHandlerProvider,
                              cacheProvider,
                              applicationProvider));
      this.injector = com.pridatra.usecar.mvp.ui.main.PayMoneyFragmentMembersInjector.create(
      	serviceProvider);
  }

  /**
   * Fills the fragment's injectable members; fragments injected through one component share the
   * cached presenter provider.
   */
  @Override
  public void injectPayMoney(PayMoneyFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
      private PayMoneyModule module;

      private com.jess.arms.b.a.a_2 appComponent;

      private Builder() {}

      /**
       * Checks module first, so with neither set the message names PayMoneyModule.
       */
      public PayMoneyComponent build() {
          if (module == null) {
              throw new IllegalStateException(PayMoneyModule.class.getCanonicalName() + " must be set");
          }
          if (appComponent == null) {
              throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
          }
          return new PayMoneyComponent2(this);
      }

      /**
       * Rejects null at once with NullPointerException; calling again replaces the module.
       */
      public Builder payMoneyModule(PayMoneyModule module) {
          this.module = Preconditions.checkNotNull(module);
          return this;
      }

      /**
       * Only stores a non-null appComponent; nothing is wired until build().
       */
      public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
          this.appComponent = Preconditions.checkNotNull(appComponent);
          return this;
      }
  }

  /**
   * Not cached: appComponent.repositoryManager() runs on every get(), and a null result throws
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

  /**
   * Calls appComponent.application() per get() with no caching; null throws NullPointerException.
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
