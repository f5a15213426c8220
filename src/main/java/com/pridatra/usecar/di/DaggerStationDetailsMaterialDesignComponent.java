/*
 * Wires a StationDetailsMaterialDesignFragment through the StationDetailsFragmentComponent
 * interface. The Builder's module and com.jess.arms.b.a.a_2 feed initialize(), which builds a
 * StationDetailsMaterialDesignModel from one appComponent value. That model becomes the module's
 * ListenControlContract Model binding, and with the View2 binding, the error handler, a c_2 and
 * the Application it yields a ListenPresenter2. inject() hands the fragment to a members injector
 * backed by that presenter provider. The model, contract bindings and presenter are cached once
 * per component by DoubleCheck, while the nested providers call appComponent on every get().
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.ListenControlContract;
import com.pridatra.usecar.presenter.FeePresenterFactory;
import com.pridatra.usecar.presenter.ListenPresenter2;
import com.pridatra.usecar.di.module.StationDetailsMaterialDesignModule;
import com.pridatra.usecar.di.module.StationDetailsPresenterFactory;
import com.pridatra.usecar.di.module.TertiaryViewFactory;
import com.pridatra.usecar.mvp.model.StationDetailsMaterialDesignModel;
import com.pridatra.usecar.mvp.model.StationDetailsMaterialDesignModel_Factory;
import com.pridatra.usecar.mvp.ui.fragment.StationDetailsMaterialDesignFragment;
import com.pridatra.usecar.mvp.ui.fragment.StationDetailsMaterialDesignFragmentMembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The implemented interface is StationDetailsFragmentComponent, so callers hold the result of
 * build() under that type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStationDetailsMaterialDesignComponent implements StationDetailsFragmentComponent {
  // Holds a com.jess.arms.e.f_2 from appComponent.repositoryManager(). It is the model's only input besides
  // MembersInjectors.noOp().
  private Provider<com.jess.arms.e.f_2> gsonProvider;

  private Provider<StationDetailsMaterialDesignModel> modelProvider;

  private Provider<ListenControlContract.Model> modelContractProvider;

  private Provider<ListenControlContract.View2> viewContractProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  // Holds a com.jess.arms.e.c_2 from appComponent.appManager().
  private Provider<com.jess.arms.e.c_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Cached by DoubleCheck, so every read within one component yields the same ListenPresenter2.
  private Provider<ListenPresenter2> presenterProvider;

  private dagger.MembersInjector<StationDetailsMaterialDesignFragment> injector;

  private DaggerStationDetailsMaterialDesignComponent(Builder builder) {
    // All providers are set here, before any inject() call is possible.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the model factory on the next step captures its current value.
    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    // MembersInjectors.noOp() means no members are injected into the model; DoubleCheck caches the
    // first model built.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(StationDetailsMaterialDesignModel_Factory.create(MembersInjectors.noOp(), gsonProvider));

    // Joins the module with the cached model to supply ListenControlContract.Model, made once per
    // component.
    this.modelContractProvider =
        dagger.internal.DoubleCheck.provider(StationDetailsPresenterFactory.create(builder.stationDetailsMaterialDesignModule, modelProvider));

    // The View2 binding needs only the module.
    this.viewContractProvider =
        dagger.internal.DoubleCheck.provider(TertiaryViewFactory.create(builder.stationDetailsMaterialDesignModule));

    // These three providers only feed the presenter, but they must be assigned before its create
    // call or it would receive nulls.
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The first of six inputs is a no-op members injector; the presenter is built once and then
    // reused.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(FeePresenterFactory.create(MembersInjectors.noOp(), modelContractProvider, viewContractProvider, errorHandlerProvider, appManagerProvider, applicationProvider));

    // This comes last because it captures presenterProvider as it stands at this point.
    this.injector =
        StationDetailsMaterialDesignFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(StationDetailsMaterialDesignFragment fragment) {
    // Repeat calls share one injector and, through it, the cached presenter.
    injector.injectMembers(fragment);
  }

  // Setters return this for chaining, and the last value given wins.
  public static final class Builder {
    private StationDetailsMaterialDesignModule stationDetailsMaterialDesignModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder stationDetailsMaterialDesignModule(StationDetailsMaterialDesignModule stationDetailsMaterialDesignModule) {
      // A null argument throws NullPointerException immediately instead of surfacing later in
      // build().
      this.stationDetailsMaterialDesignModule = Preconditions.checkNotNull(stationDetailsMaterialDesignModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StationDetailsFragmentComponent build() {
      // A missing module or appComponent throws IllegalStateException naming that class before
      // anything is built.
      if (stationDetailsMaterialDesignModule == null) {
        throw new IllegalStateException(StationDetailsMaterialDesignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStationDetailsMaterialDesignComponent(this);
    }
  }

  // Calls appComponent.application() on every get() and rejects a null result.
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

  // Returns the com.jess.arms.e.c_2 from appComponent.appManager() each time, storing nothing.
  private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Asks appComponent.rxErrorHandler() anew on every get().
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

  // Returns com.jess.arms.e.f_2 from appComponent.repositoryManager(). Each get() calls it again.
  private static class GsonProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
