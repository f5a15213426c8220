/*
 * Wires a NearbyPeopleActivity. Builder requires a NearbyPepoleModule and a com.jess.arms.b.a.a_2,
 * and initialize() builds providers from appComponent into a NearbyPepoleModel, the module's
 * NearbyContract Model and View2 bindings, and a NearbyUsersPresenter. inject() hands the activity
 * to a members injector that holds that presenter provider. The model, both contract bindings and
 * the presenter sit behind DoubleCheck and are made once per component, while the nested providers
 * call appComponent each time get() runs.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.NearbyContract;
import com.pridatra.usecar.presenter.ActivityFieldsInjectorFactory;
import com.pridatra.usecar.presenter.NearbyUsersPresenter;
import com.pridatra.usecar.presenter.NearbyUsersPresenterFactory;
import com.pridatra.usecar.di.module.NearbyPepoleModule;
import com.pridatra.usecar.di.module.NearbyPepolePresenterFactory;
import com.pridatra.usecar.di.module.SecondaryViewFactory;
import com.pridatra.usecar.mvp.model.NearbyPepoleModel;
import com.pridatra.usecar.mvp.model.NearbyPepoleModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.NearbyPeopleActivity;
import com.pridatra.usecar.mvp.ui.sidebar.NearbyPeopleActivity_MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from builder().build(), and each build() has
 * its own cached model and presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNearbyPeopleComponent implements NearbyPeopleComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  // A MembersInjector for NearbyUsersPresenter, built from the error handler provider alone and
  // passed to NearbyUsersPresenterFactory.
  private dagger.MembersInjector<NearbyUsersPresenter> nearbyPeopleViewProvider;

  private Provider<com.jess.arms.e.f_2> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NearbyPepoleModel> nearbyPeopleModelProvider;

  private Provider<NearbyContract.Model> modelContractProvider;

  private Provider<NearbyContract.View2> viewContractProvider;

  private Provider<NearbyUsersPresenter> presenterProvider;

  private dagger.MembersInjector<NearbyPeopleActivity> injector;

  private DaggerNearbyPeopleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // errorHandlerProvider is assigned first because the next step passes its current value to
    // ActivityFieldsInjectorFactory.create.
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.nearbyPeopleViewProvider =
        ActivityFieldsInjectorFactory.create(errorHandlerProvider);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The three appComponent-backed providers must be assigned before this line;
    // MembersInjectors.noOp() means nothing is injected into the model after it is constructed.
    this.nearbyPeopleModelProvider =
        dagger.internal.DoubleCheck.provider(NearbyPepoleModel_Factory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));

    // Pairs builder.nearbyPepoleModule with the cached model to supply NearbyContract.Model, which
    // is made once per component.
    this.modelContractProvider =
        dagger.internal.DoubleCheck.provider(NearbyPepolePresenterFactory.create(builder.nearbyPepoleModule, nearbyPeopleModelProvider));

    // The View2 binding depends on the module only.
    this.viewContractProvider =
        dagger.internal.DoubleCheck.provider(SecondaryViewFactory.create(builder.nearbyPepoleModule));

    // Built after its three inputs; DoubleCheck keeps a single NearbyUsersPresenter for this
    // component.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(NearbyUsersPresenterFactory.create(nearbyPeopleViewProvider, modelContractProvider, viewContractProvider));

    this.injector =
        NearbyPeopleActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NearbyPeopleActivity activity) {
    // Repeat calls reuse one injector backed by presenterProvider, so its cached presenter is
    // shared across them.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private NearbyPepoleModule nearbyPepoleModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder nearbyPepoleModule(NearbyPepoleModule nearbyPepoleModule) {
      // A null argument throws NullPointerException here, and a second call replaces the earlier
      // module.
      this.nearbyPepoleModule = Preconditions.checkNotNull(nearbyPepoleModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NearbyPeopleComponent build() {
      // Both inputs are required; a missing one throws IllegalStateException naming its class,
      // before any provider is created.
      if (nearbyPepoleModule == null) {
        throw new IllegalStateException(NearbyPepoleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerNearbyPeopleComponent(this);
    }
  }

  // Holds no value of its own. Each get() asks appComponent.application() again.
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Reads appComponent.gson() on every get(), storing nothing, and rejects a null result with
  // NullPointerException.
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Returns appComponent.repositoryManager() as a com.jess.arms.e.f_2 on every get().
  private static class AppManagerProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Calls appComponent.rxErrorHandler() each time, so the component never keeps its own copy of
  // the handler.
  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
