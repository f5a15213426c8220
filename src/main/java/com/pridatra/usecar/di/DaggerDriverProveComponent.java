/*
 * Builds the object graph behind a DriverProveActivity from a DriverProveModule and the
 * com.jess.arms.b.a.a_2 app component, and injects the activity through inject. Builder validates
 * both inputs, and the private constructor runs initialize once. initialize wires providers in
 * dependency order, from the repository-manager source up to the presenter. Only the
 * DriverProveModel and the DriverProvePresenter are memoized with DoubleCheck; the
 * IdCardCertContract.Model and View2 providers come straight from their factories. Nested
 * forwarding providers read application-level objects from the app component on each get().
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.di.module.DriverProveContractFactory;
import com.pridatra.usecar.di.module.DriverProveModule;
import com.pridatra.usecar.di.module.DriverProveViewFactory;
import com.pridatra.usecar.contract.IdCardCertContract;
import com.pridatra.usecar.presenter2.DriverProvePresenter;
import com.pridatra.usecar.presenter2.DriverProvePresenterFactory;
import com.pridatra.usecar.mvp.model.DriverProveModel;
import com.pridatra.usecar.mvp.model.DriverProveModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.DriverProveActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DriverProveActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDriverProveComponent implements DriverProveComponent {
  /**
   * Fields are assigned only in initialize. Of the providers, only modelProvider and
   * presenterProvider cache their first result.
   */
  private Provider<com.jess.arms.e.f_2> imageLoaderProvider;

  private Provider<DriverProveModel> modelProvider;

  private Provider<IdCardCertContract.Model> apiServiceProvider;

  private Provider<IdCardCertContract.View2> cacheProvider;

  private Provider<Application> applicationProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> extraProvider;

  private Provider<DriverProvePresenter> presenterProvider;

  private MembersInjector<DriverProveActivity> driverProveActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both inputs have been checked for null.
   */
  private DaggerDriverProveComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is forced by dependencies. modelProvider needs imageLoaderProvider,
   * apiServiceProvider needs modelProvider, and presenterProvider needs the five providers
   * assigned just before it.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // MembersInjectors.noOp() makes the model's members injection do nothing. The only input this
    // component gives DriverProveModel_Factory besides that is imageLoaderProvider.
    this.modelProvider =
        DoubleCheck.provider(
            DriverProveModel_Factory.create(
                MembersInjectors.<DriverProveModel>noOp(), imageLoaderProvider));
    // Neither this provider nor cacheProvider is wrapped in DoubleCheck. This component therefore
    // caches no IdCardCertContract.Model or View2, and what repeated get() calls return is up to
    // the module factories.
    this.apiServiceProvider =
        DriverProveContractFactory.create(builder.driverProveModule, modelProvider);
    this.cacheProvider = DriverProveViewFactory.create(builder.driverProveModule);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.extraProvider = new ExtraProvider(builder.appComponent);
    // Presenter members injection is a no-op here. Instead the application, error-handler and
    // app-manager providers go straight to DriverProvePresenterFactory alongside the contract
    // model and view. DoubleCheck keeps one presenter per component.
    this.presenterProvider =
        DoubleCheck.provider(
            DriverProvePresenterFactory.create(
                MembersInjectors.<DriverProvePresenter>noOp(),
                apiServiceProvider,
                cacheProvider,
                applicationProvider,
                errorHandlerProvider,
                extraProvider));
    this.driverProveActivityMembersInjector =
        DriverProveActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Passes the activity to the generated injector, which was built around the memoized
   * presenterProvider.
   */
  @Override
  public void inject(DriverProveActivity activity) {
    driverProveActivityMembersInjector.injectMembers(activity);
  }

  /**
   * build throws IllegalStateException for whichever input is missing, checking driverProveModule
   * first. The setters throw NullPointerException on null and return the builder for chaining.
   */
  public static final class Builder {
    private DriverProveModule driverProveModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    public DriverProveComponent build() {
      if (driverProveModule == null) {
        throw new IllegalStateException(DriverProveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverProveComponent(this);
    }

    public Builder driverProveModule(DriverProveModule driverProveModule) {
      this.driverProveModule = Preconditions.checkNotNull(driverProveModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on each get() and rejects a null result. It is
   * the only app-level input to DriverProveModel_Factory.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Like the other forwarding providers, reads rxErrorHandler() anew on every get() instead of
   * caching it.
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
   * Supplies com.jess.arms.e.c_2 from appComponent.appManager(); only the presenter factory
   * receives it.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ExtraProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
