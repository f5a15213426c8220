/*
 * Wires what CarDetailsActivity needs and injects a StationExtMoneyPresenter into it. The Builder
 * supplies a CarDetailsModule and an a_2 dependency. initialize builds a members injector for the
 * presenter from the error handler, Application and c_2 providers. It then builds CarDetailsModel
 * with a Gson and Application members injector, derives the two contract providers from the module
 * and the model, and combines them in SettingsPresenterFactory. The model, the contract providers
 * and the presenter are cached with DoubleCheck, giving one presenter per component instance.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.EmptyContract2;
import com.pridatra.usecar.presenter.BaseActivityFactory;
import com.pridatra.usecar.presenter.SettingsPresenterFactory;
import com.pridatra.usecar.presenter.StationExtMoneyPresenter;
import com.pridatra.usecar.di.module.CarDetailsContractFactory;
import com.pridatra.usecar.di.module.CarDetailsModule;
import com.pridatra.usecar.di.module.CarDetailsViewFactory;
import com.pridatra.usecar.mvp.model.CarDetailsModel;
import com.pridatra.usecar.mvp.model.CarDetailsModel_Factory;
import com.pridatra.usecar.mvp.model.CarDetailsModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.CarDetailsActivity;
import com.pridatra.usecar.mvp.ui.main.CarDetailsActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarDetailsComponentImpl implements CarDetailsComponent {
  private Provider<EmptyContract2.Model> view;

  private Provider<EmptyContract2.View2> repository;

  /**
   * Members injector that BaseActivityFactory builds from the error handler, Application and c_2
   * providers; SettingsPresenterFactory receives it alongside the two contract providers.
   */
  private MembersInjector<StationExtMoneyPresenter> settingsPresenterMembersInjector;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> imageLoaderProvider;

  private Provider<StationExtMoneyPresenter> settingsPresenterProvider;

  /**
   * Built from the Gson and Application providers and handed to CarDetailsModel_Factory in place
   * of a no-op injector.
   */
  private MembersInjector<CarDetailsModel> carDetailsModelMembersInjector;

  private Provider<com.jess.arms.e.f_2> appManagerProvider;

  private Provider<CarDetailsModel> carDetailsModelProvider;

  private MembersInjector<CarDetailsActivity> carDetailsActivityMembersInjector;

  private Provider<Gson> gsonProvider;

  private CarDetailsComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they stand at that moment, so the order is
   * required. The gson and application providers must exist before the model injector, the model
   * provider before view, and view and repository before the presenter. Reordering any of these
   * would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.settingsPresenterMembersInjector = BaseActivityFactory.create(errorHandlerProvider, applicationProvider, imageLoaderProvider);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.carDetailsModelMembersInjector = CarDetailsModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // DoubleCheck keeps the first model built, so every get() on this component returns that same
    // CarDetailsModel.
    this.carDetailsModelProvider = dagger.internal.DoubleCheck.provider(CarDetailsModel_Factory.create(carDetailsModelMembersInjector, appManagerProvider));

    this.view = dagger.internal.DoubleCheck.provider(CarDetailsContractFactory.create(builder.carDetailsModule, carDetailsModelProvider));

    // Provider of EmptyContract2.View2 that reads only the module; it is cached like view.
    this.repository = dagger.internal.DoubleCheck.provider(CarDetailsViewFactory.create(builder.carDetailsModule));

    // Cached, so two activities injected through one component instance share one
    // StationExtMoneyPresenter.
    this.settingsPresenterProvider = dagger.internal.DoubleCheck.provider(SettingsPresenterFactory.create(settingsPresenterMembersInjector, view, repository));

    this.carDetailsActivityMembersInjector =
        CarDetailsActivityMembersInjector.create(settingsPresenterProvider);
  }

  @Override
  public void injectCarDetails(CarDetailsActivity activity) {
    // Sets the activity's members through the injector created last in initialize, which reads
    // settingsPresenterProvider.
    carDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CarDetailsModule carDetailsModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory. The module is checked before the a_2 dependency, so that order
     * decides which class the IllegalStateException names.
     */
    public CarDetailsComponent build() {
      if (carDetailsModule == null) {
        throw new IllegalStateException(CarDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new CarDetailsComponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it again overwrites the earlier
     * module.
     */
    public Builder carDetailsModule(CarDetailsModule carDetailsModule) {
      this.carDetailsModule = Preconditions.checkNotNull(carDetailsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like each nested provider here, it keeps only the a_2 reference and asks it again on every
   * get(); a null answer raises NullPointerException.
   */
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

  private static class ImageLoaderProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      // Backs imageLoaderProvider with appComponent.appManager().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.gson() again. Nothing is cached in this class.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null gson() result raises NullPointerException with the component-method message instead
      // of reaching the model.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      // Backs appManagerProvider with appComponent.repositoryManager().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
