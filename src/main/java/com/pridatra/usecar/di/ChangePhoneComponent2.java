/*
 * Wires and injects the dependencies of ChangePhoneActivity. The Builder collects a
 * ChangePhoneModule and an appComponent, and build() requires both before the constructor runs
 * initialize once. Two real members injectors are built here instead of no-op ones: one for
 * VerifyCodePresenter from the error handler, Application and c_2 adapters, and one for
 * ChangePhoneModel from the Gson and Application adapters. One cached ChangePhoneModel, made with
 * the repository manager, becomes the contract Model through the module, which also supplies the
 * View2. VerifyCodePresenterFactory combines these with the presenter injector, and inject() fills
 * the activity from the cached presenter provider.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.di.module.ChangePhoneModule;
import com.pridatra.usecar.di.module.ChangePhonePresenterFactory;
import com.pridatra.usecar.di.module.DriverViewFactory;
import com.pridatra.usecar.mvp.model.ChangePhoneModel;
import com.pridatra.usecar.mvp.model.ChangePhoneModel_Factory;
import com.pridatra.usecar.mvp.model.ChangePhoneModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.ChangePhoneActivity;
import com.pridatra.usecar.contract.ChangePhoneContract;
import com.pridatra.usecar.presenter.ThirdAppMembersInjector;
import com.pridatra.usecar.presenter.VerifyCodePresenter;
import com.pridatra.usecar.presenter.VerifyCodePresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneComponent2 implements ChangePhoneComponent {
  /**
   * This field and the next two are uncached adapters that call into appComponent on every get().
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> cacheProvider;

  /**
   * A MembersInjector for VerifyCodePresenter, not a provider; it carries the three adapters above
   * into VerifyCodePresenterFactory.
   */
  private MembersInjector<VerifyCodePresenter> presenterFactory;

  /**
   * Uncached Gson adapter, used in this graph only by the ChangePhoneModel members injector.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Members injector for ChangePhoneModel, built from gsonProvider and applicationProvider and
   * handed to ChangePhoneModel_Factory.
   */
  private MembersInjector<ChangePhoneModel> membersInjector;

  private Provider<com.jess.arms.e.f_2> repositoryProvider;

  /**
   * DoubleCheck-cached, so one ChangePhoneModel is built per component.
   */
  private Provider<ChangePhoneModel> modelProvider;

  /**
   * The contract Model that ChangePhonePresenterFactory derives from the module and the cached
   * model; itself cached.
   */
  private Provider<ChangePhoneContract.Model> modelFactoryProvider;

  /**
   * The View2 that DriverViewFactory takes from the module; cached.
   */
  private Provider<ChangePhoneContract.View2> moduleProvider;

  /**
   * Cached VerifyCodePresenter; the activity's members injector reads only this provider.
   */
  private Provider<VerifyCodePresenter> presenterProvider;

  private MembersInjector<ChangePhoneActivity> injector;

  /**
   * Private; a component comes only from Builder.build(), after both inputs are checked.
   */
  private ChangePhoneComponent2(Builder builder) {
      initialize(builder);
  }

  public static Builder builder() {
      return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // Each assignment below uses only fields set above it, since a field read earlier is still
      // null; the three adapters therefore come first.
      this.errorHandlerProvider =
              new com.pridatra.usecar.di.ChangePhoneComponent2.ErrorHandlerProvider(
                      builder.appComponent);
      this.applicationProvider =
              new com.pridatra.usecar.di.ChangePhoneComponent2.ApplicationProvider(
                      builder.appComponent);
      this.cacheProvider =
              new com.pridatra.usecar.di.ChangePhoneComponent2.CacheManagerProvider(
                      builder.appComponent);
      // ThirdAppMembersInjector takes the error handler, Application and c_2 providers in that
      // order.
      this.presenterFactory =
              ThirdAppMembersInjector.create(
                      errorHandlerProvider, applicationProvider, cacheProvider);
      this.gsonProvider =
              new com.pridatra.usecar.di.ChangePhoneComponent2.GsonProvider(builder.appComponent);
      // Reuses applicationProvider, so presenter and model injection share one Application
      // adapter.
      this.membersInjector =
              ChangePhoneModel_MembersInjector.create(gsonProvider, applicationProvider);
      this.repositoryProvider =
              new com.pridatra.usecar.di.ChangePhoneComponent2.RepositoryManagerProvider(
                      builder.appComponent);
      this.modelProvider = DoubleCheck.provider(
              ChangePhoneModel_Factory.create(membersInjector, repositoryProvider));
      this.modelFactoryProvider =
              DoubleCheck.provider(
                      ChangePhonePresenterFactory.create(builder.module, modelProvider));
      this.moduleProvider =
              DoubleCheck.provider(DriverViewFactory.create(builder.module));
      // The appComponent adapters reach this factory bundled inside presenterFactory rather than
      // as separate arguments.
      this.presenterProvider =
              DoubleCheck.provider(
                      VerifyCodePresenterFactory.create(
                              presenterFactory, modelFactoryProvider, moduleProvider));

      this.injector =
              com.pridatra.usecar.mvp.ui.sidebar.ChangePhoneActivity_MembersInjector.create(
                      presenterProvider);
  }

  /**
   * Fills the activity's injectable members from the cached presenter provider.
   */
  @Override
  public void inject(ChangePhoneActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
      private ChangePhoneModule module;

      private com.jess.arms.b.a.a_2 appComponent;

      private Builder() {}

      /**
       * module is checked first, so with neither set the IllegalStateException names
       * ChangePhoneModule.
       */
      public ChangePhoneComponent build() {
          if (module == null) {
              throw new IllegalStateException(ChangePhoneModule.class.getCanonicalName() + " must be set");
          }
          if (appComponent == null) {
              throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
          }
          return new ChangePhoneComponent2(this);
      }

      /**
       * Null fails at once with NullPointerException; a later call replaces the module.
       */
      public Builder module(ChangePhoneModule module) {
          this.module = Preconditions.checkNotNull(module);
          return this;
      }

      /**
       * Only stores a non-null appComponent; the wiring happens later in the component's
       * initialize during build().
       */
      public Builder initialize(com.jess.arms.b.a.a_2 appComponent) {
          this.appComponent = Preconditions.checkNotNull(appComponent);
          return this;
      }
  }

  /**
   * Not cached: appComponent.repositoryManager() is called on every get(), and a null result throws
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
   * Called again on each get(); a null from appComponent.gson() throws NullPointerException.
   */
  private static class GsonProvider implements Provider<Gson> {
      private final com.jess.arms.b.a.a_2 appComponent;

      GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
          return Preconditions.checkNotNull(
                  appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
  }

  /**
   * appComponent.rxErrorHandler() is called on every get(); a null result throws
   * NullPointerException.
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
   * Backs the c_2 binding with appComponent.appManager(), called anew per get(); null throws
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
