/*
 * Creates the dependency graph behind a PermissionSetActivity from a PermissionSetModule and the
 * com.jess.arms.b.a.a_2 app component. Builder.build demands both inputs, and the private
 * constructor calls initialize once. inject afterwards uses the activity injector that initialize
 * produced. Four nested forwarding providers pull the error handler, repository manager, Gson and
 * Application out of the app component on every get(). The PermissionSetModel, the
 * PositionSearchContract.Model, the View2 and the SearchPositionPresenter are memoized with
 * DoubleCheck, so each exists once per component instance.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.di.module.PermissionProvidesModuleFactory;
import com.pridatra.usecar.di.module.PermissionSetModule;
import com.pridatra.usecar.di.module.PermissionSetPresenterFactory;
import com.pridatra.usecar.contract.PositionSearchContract;
import com.pridatra.usecar.presenter.ActivityFieldsInjectorFactoryV2;
import com.pridatra.usecar.presenter.FragmentPresenterFactory;
import com.pridatra.usecar.presenter.SearchPositionPresenter;
import com.pridatra.usecar.mvp.model.PermissionSetModel;
import com.pridatra.usecar.mvp.model.PermissionSetModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.PermissionSetActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PermissionSetActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPermissionSetComponent implements PermissionSetComponent {
  /**
   * All fields are set once in initialize. No appManager() provider is created in this component.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private MembersInjector<SearchPositionPresenter> presenterMembersInjector;

  private Provider<com.jess.arms.e.f_2> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PermissionSetModel> modelProvider;

  private Provider<PositionSearchContract.Model> apiServiceProvider;

  private Provider<PositionSearchContract.View2> cacheProvider;

  private Provider<SearchPositionPresenter> presenterProvider;

  private MembersInjector<PermissionSetActivity> permissionSetActivityMembersInjector;

  /**
   * Only Builder.build calls this, after confirming that both inputs are present.
   */
  private DaggerPermissionSetComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that consume them. presenterMembersInjector needs
   * errorHandlerProvider, modelProvider needs the next three forwarding providers, and
   * presenterProvider comes last.
   */
  private void initialize(final Builder builder) {
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // ActivityFieldsInjectorFactoryV2 receives only errorHandlerProvider, so the error handler is
    // the single app-level object this component offers the presenter's members injector.
    this.presenterMembersInjector =
        ActivityFieldsInjectorFactoryV2.create(errorHandlerProvider);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model's members injection is a no-op, and its three app-level inputs go to
    // PermissionSetModel_Factory directly. DoubleCheck keeps the first model built.
    this.modelProvider =
        DoubleCheck.provider(
            PermissionSetModel_Factory.create(
                MembersInjectors.<PermissionSetModel>noOp(),
                imageLoaderProvider,
                gsonProvider,
                applicationProvider));
    // Supplies the PositionSearchContract.Model that PermissionSetPresenterFactory derives from
    // the module and the memoized model. It is memoized as well.
    this.apiServiceProvider =
        DoubleCheck.provider(
            PermissionSetPresenterFactory.create(
                builder.permissionSetModule, modelProvider));
    // The View2 depends only on the module and is memoized.
    this.cacheProvider =
        DoubleCheck.provider(
            PermissionProvidesModuleFactory.create(builder.permissionSetModule));
    // FragmentPresenterFactory produces the SearchPositionPresenter from the injector, contract
    // model and view. DoubleCheck means repeated requests on this component share it.
    this.presenterProvider =
        DoubleCheck.provider(
            FragmentPresenterFactory.create(
                presenterMembersInjector, apiServiceProvider, cacheProvider));
    this.permissionSetActivityMembersInjector =
        PermissionSetActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Runs the generated activity injector, which holds the memoized presenterProvider.
   */
  @Override
  public void inject(PermissionSetActivity activity) {
    permissionSetActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build. Each throws NullPointerException on null and returns
   * the builder, so calls can be chained in either order.
   */
  public static final class Builder {
    private PermissionSetModule permissionSetModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    public PermissionSetComponent build() {
      // permissionSetModule is checked first, so with neither input set the IllegalStateException
      // names PermissionSetModule.
      if (permissionSetModule == null) {
        throw new IllegalStateException(PermissionSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPermissionSetComponent(this);
    }

    public Builder permissionSetModule(PermissionSetModule permissionSetModule) {
      this.permissionSetModule = Preconditions.checkNotNull(permissionSetModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each forwarding provider calls its app-component method on every get() and rejects a null
   * result with NullPointerException.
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
   * Supplies com.jess.arms.e.f_2 from appComponent.repositoryManager() as the first app-level
   * input to the model factory.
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
}
