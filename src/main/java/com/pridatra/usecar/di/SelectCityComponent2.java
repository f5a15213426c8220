/*
 * Assembles the dependencies of SelectCityActivity around a CityPresenter. The builder takes a
 * SelectCityModule and an a_2 instance. initialize() creates providers that fetch framework
 * objects from a_2 on every request, plus members injectors for CityPresenter and for
 * SelectCityModel. It also creates cached providers for the model, for the CityContract model and
 * view supplied by the module, and for the presenter. inject() passes the activity to an injector
 * holding the presenter provider, so every activity injected through one component instance is
 * offered the same cached CityPresenter.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.CityContract;
import com.pridatra.usecar.di.module.SelectCityModule;
import com.pridatra.usecar.mvp.model.SelectCityModel;
import com.pridatra.usecar.mvp.model.SelectCityModel_Factory;
import com.pridatra.usecar.mvp.model.SelectCityModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.activity.SelectCityActivity;
import com.pridatra.usecar.mvp.ui.activity.SelectCityActivity_MembersInjector;
import com.pridatra.usecar.presenter.CityPresenter;
import com.pridatra.usecar.presenter.CityPresenterFactory;
import com.pridatra.usecar.presenter.AppComponentInjector;
import com.pridatra.usecar.di.module.SelectCityPresenterFactory;
import com.pridatra.usecar.di.module.SelectCityViewFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCityComponent2 implements SelectCityComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<c_2> cacheProvider;

  /**
   * Members injector for CityPresenter, built by AppComponentInjector from the error handler,
   * application and c_2 providers; the presenter factory consumes it.
   */
  private MembersInjector<CityPresenter> selectCityCacheModule;

  private Provider<Gson> gsonProvider;

  /**
   * Members injector for SelectCityModel, fed by the Gson and application providers.
   */
  private MembersInjector<SelectCityModel> selectCityModelInjector;

  private Provider<com.jess.arms.e.f_2> repositoryProvider;

  private Provider<SelectCityModel> selectCityModelProvider;

  private Provider<CityContract.Model> selectCityModule;

  private Provider<CityContract.View2> selectCityDataModule;

  private Provider<CityPresenter> selectCityPresenterProvider;

  private MembersInjector<SelectCityActivity> selectCityActivityInjector;

  /**
   * Private, so instances exist only after build() has confirmed both inputs.
   */
  private SelectCityComponent2(SelectCityComponentBuilder builder) {
    initialize(builder);
  }

  public static SelectCityComponentBuilder builder() {
    return new SelectCityComponentBuilder();
  }

  /**
   * Each create() call receives the current value of the fields it is given, so these lines must
   * stay in dependency order. Moving selectCityModelProvider above repositoryProvider, say, would
   * hand the model factory null. Both the presenter injector and the model injector use the
   * application provider, so it is created once near the top.
   */
  private void initialize(final SelectCityComponentBuilder builder) {

    this.errorHandlerProvider = new SelectCityErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new SelectCityApplicationProvider(builder.appComponent);

    this.cacheProvider = new SelectCityCacheProvider(builder.appComponent);

    this.selectCityCacheModule =
        AppComponentInjector.create(
            errorHandlerProvider,
            applicationProvider,
            cacheProvider);

    this.gsonProvider = new SelectCityGsonProvider(builder.appComponent);

    this.selectCityModelInjector =
        SelectCityModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryProvider = new SelectCityRepositoryProvider(builder.appComponent);

    // The first get() builds SelectCityModel through its factory and injector; DoubleCheck returns
    // that object on every later get() of this component.
    this.selectCityModelProvider =
        DoubleCheck.provider(
            SelectCityModel_Factory.create(
                selectCityModelInjector, repositoryProvider));

    // Contract model from builder.module given the cached model; cached so the module method runs
    // at most once per component.
    this.selectCityModule =
        DoubleCheck.provider(
            SelectCityPresenterFactory.create(
                builder.module, selectCityModelProvider));

    // Contract view from the module alone, cached the same way.
    this.selectCityDataModule =
        DoubleCheck.provider(SelectCityViewFactory.create(builder.module));

    // Presenter built from its members injector plus the cached contract model and view, then
    // cached, so a second inject() on the same component reuses it.
    this.selectCityPresenterProvider =
        DoubleCheck.provider(
            CityPresenterFactory.create(
                selectCityCacheModule,
                selectCityModule,
                selectCityDataModule));

    this.selectCityActivityInjector =
        SelectCityActivity_MembersInjector.create(selectCityPresenterProvider);
  }

  @Override
  public void inject(SelectCityActivity activity) {
    // The presenter this injector supplies comes from the cached selectCityPresenterProvider.
    selectCityActivityInjector.injectMembers(activity);
  }

  /**
   * The setters reject null at once with NullPointerException, while a missing value shows up only
   * in build(), as an IllegalStateException naming the type.
   */
  public static final class SelectCityComponentBuilder {
    private SelectCityModule module;

    private a_2 appComponent;

    private SelectCityComponentBuilder() {}

    /**
     * Module is checked first, so with neither input set the message names SelectCityModule.
     */
    public SelectCityComponent build() {
      if (module == null) {
        throw new IllegalStateException(SelectCityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new SelectCityComponent2(this);
    }

    public SelectCityComponentBuilder setModule(SelectCityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SelectCityComponentBuilder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() for every get() and caches nothing. Null throws NullPointerException
   * with the message below.
   */
  private static class SelectCityRepositoryProvider implements Provider<com.jess.arms.e.f_2> {
    private final a_2 appComponent;

    SelectCityRepositoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.gson() for every get(). Null throws NullPointerException before reaching the
   * model injector.
   */
  private static class SelectCityGsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    SelectCityGsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.appManager(): uncached here, and null throws NullPointerException.
   */
  private static class SelectCityCacheProvider implements Provider<c_2> {
    private final a_2 appComponent;

    SelectCityCacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.application(): uncached here, and null throws NullPointerException.
   */
  private static class SelectCityApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    SelectCityApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.rxErrorHandler(): uncached here, and null throws NullPointerException.
   */
  private static class SelectCityErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final a_2 appComponent;

    SelectCityErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
