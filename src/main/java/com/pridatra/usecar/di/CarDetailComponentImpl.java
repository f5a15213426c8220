/*
 * Builds the objects that inject a LicensePresenter into CarDetailFragment. The Builder collects a
 * CarDetailModule and an a_2 dependency, and initialize wires the providers in dependency order.
 * Nested providers read shared objects from the a_2 dependency, CarDetailModel is made from one of
 * them, and the module turns the model into the two contract providers. Those providers feed the
 * presenter factory. The model, the contract providers and the presenter are cached with
 * DoubleCheck, so one component instance hands the same presenter to every fragment it injects.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.LicenseContract;
import com.pridatra.usecar.presenter.InvoicePresenterFactory2;
import com.pridatra.usecar.presenter.LicensePresenter;
import com.pridatra.usecar.di.module.CarDetailModule;
import com.pridatra.usecar.di.module.CarDetailPresenterFactory;
import com.pridatra.usecar.di.module.CarDetailProvidesModuleFactory;
import com.pridatra.usecar.mvp.model.CarDetailModel;
import com.pridatra.usecar.mvp.model.CarDetailModel_Factory;
import com.pridatra.usecar.mvp.ui.main.CarDetailFragment;
import com.pridatra.usecar.mvp.ui.main.CarDetailFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarDetailComponentImpl implements CarDetailComponent {
  /**
   * Provider of LicenseContract.Model that CarDetailPresenterFactory builds from the module and
   * the cached model; the presenter factory takes it as its first contract argument.
   */
  private Provider<LicenseContract.Model> view;

  /**
   * Provider of LicenseContract.View2 that depends only on the module; DoubleCheck makes every
   * get() return one instance.
   */
  private Provider<LicenseContract.View2> repository;

  private MembersInjector<CarDetailFragment> carDetailFragmentMembersInjector;

  private Provider<LicensePresenter> licensePresenterProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.e.f_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CarDetailModel> carDetailModelProvider;

  private CarDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call below takes the provider fields assigned before it, so this order is
   * required. Moving the model line above appManagerProvider, for example, would hand null to
   * CarDetailModel_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // DoubleCheck builds the model on the first get() and returns that same object afterwards. The
    // noOp injector means no fields of the model are filled after it is made.
    this.carDetailModelProvider = dagger.internal.DoubleCheck.provider(CarDetailModel_Factory.create(MembersInjectors.<com.pridatra.usecar.mvp.model.CarDetailModel>noOp(), appManagerProvider));

    this.view = dagger.internal.DoubleCheck.provider(CarDetailPresenterFactory.create(builder.carDetailModule, carDetailModelProvider));

    this.repository = dagger.internal.DoubleCheck.provider(CarDetailProvidesModuleFactory.create(builder.carDetailModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The presenter combines both contract providers with three values read live from the a_2
    // dependency. Because it is cached, two fragments injected by one component get the same
    // LicensePresenter.
    this.licensePresenterProvider = dagger.internal.DoubleCheck.provider(InvoicePresenterFactory2.create(MembersInjectors.noOp(), view, repository, errorHandlerProvider, imageLoaderProvider, applicationProvider));

    this.carDetailFragmentMembersInjector =
        CarDetailFragmentMembersInjector.create(licensePresenterProvider);
  }

  @Override
  public void inject(CarDetailFragment fragment) {
    // Delegates to the members injector built last in initialize, which reads
    // licensePresenterProvider.
    carDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CarDetailModule carDetailModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither input set the IllegalStateException names
     * CarDetailModule; the component is built only when both are present.
     */
    public CarDetailComponent build() {
      if (carDetailModule == null) {
        throw new IllegalStateException(CarDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new CarDetailComponentImpl(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than at build(); a second call
     * replaces the stored module.
     */
    public Builder carDetailModule(CarDetailModule carDetailModule) {
      this.carDetailModule = Preconditions.checkNotNull(carDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the a_2 reference and calls it on every get(), adding no caching; a null result
   * becomes a NullPointerException carrying the message below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      // This provider, stored as appManagerProvider, returns appComponent.repositoryManager().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ImageLoaderProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      // Stored as imageLoaderProvider, this returns appComponent.appManager().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
}
