/*
 * Wires the dependencies of SelectBankActivity, whose presenter is a DefaultPresenter. A builder
 * collects a SelectBankModule and an a_2 instance. initialize() then creates providers that read
 * framework objects from a_2 on demand, plus members injectors for the presenter and for
 * SelectBankModel. It also creates cached providers for the model, for the EmptyContract model and
 * view from the module, and for the presenter. inject() hands the activity to an injector built on
 * the presenter provider. Because that provider uses DoubleCheck, every activity injected through
 * one component instance is offered the same DefaultPresenter.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.EmptyContract;
import com.pridatra.usecar.di.module.SelectBankModule;
import com.pridatra.usecar.mvp.model.SelectBankModel;
import com.pridatra.usecar.mvp.model.SelectBankModel_Factory;
import com.pridatra.usecar.mvp.model.SelectBankModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.SelectBankActivity;
import com.pridatra.usecar.mvp.ui.main.SelectBankActivityMembersInjector;
import com.pridatra.usecar.presenter.DefaultPresenter;
import com.pridatra.usecar.presenter.ModelPresenterFactory;
import com.pridatra.usecar.presenter.ViewMembersInjector;
import com.pridatra.usecar.di.module.SelectBankPresenterFactory;
import com.pridatra.usecar.di.module.SelectBankViewFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectBankComponent2 implements SelectBankComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<c_2> cacheProvider;

  /**
   * Members injector for DefaultPresenter, fed by the error handler, application and c_2
   * providers; it is passed to the presenter factory rather than used directly here.
   */
  private MembersInjector<DefaultPresenter> selectBankCacheModule;

  private Provider<Gson> gsonProvider;

  /**
   * Members injector for SelectBankModel, using the Gson and application providers.
   */
  private MembersInjector<SelectBankModel> selectBankModelInjector;

  private Provider<com.jess.arms.e.f_2> repositoryProvider;

  private Provider<SelectBankModel> selectBankModelProvider;

  private Provider<EmptyContract.Model> selectBankModule;

  private Provider<EmptyContract.View2> selectBankDataModule;

  private Provider<DefaultPresenter> selectBankPresenterProvider;

  private MembersInjector<SelectBankActivity> selectBankActivityInjector;

  /**
   * Private, so construction goes through build(), which has verified module and appComponent.
   */
  private SelectBankComponent2(SelectBankComponentBuilder builder) {
    initialize(builder);
  }

  public static SelectBankComponentBuilder builder() {
    return new SelectBankComponentBuilder();
  }

  /**
   * Assignment order follows the dependency chain, because each factory or injector receives a
   * field's value at the moment it is created; a field read before it is assigned would pass null.
   * Example chain: gsonProvider and applicationProvider feed selectBankModelInjector, which with
   * repositoryProvider feeds selectBankModelProvider, which in turn feeds selectBankModule.
   */
  private void initialize(final SelectBankComponentBuilder builder) {

    this.errorHandlerProvider = new SelectBankErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new SelectBankApplicationProvider(builder.appComponent);

    this.cacheProvider = new SelectBankCacheProvider(builder.appComponent);

    this.selectBankCacheModule =
        ViewMembersInjector.create(
            errorHandlerProvider,
            applicationProvider,
            cacheProvider);

    this.gsonProvider = new SelectBankGsonProvider(builder.appComponent);

    this.selectBankModelInjector =
        SelectBankModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryProvider = new SelectBankRepositoryProvider(builder.appComponent);

    // DoubleCheck: the first get() builds SelectBankModel, and later calls on this component
    // return that same object.
    this.selectBankModelProvider =
        DoubleCheck.provider(
            SelectBankModel_Factory.create(
                selectBankModelInjector, repositoryProvider));

    // Contract model from builder.module given the cached SelectBankModel; cached so the module
    // method runs at most once per component.
    this.selectBankModule =
        DoubleCheck.provider(
            SelectBankPresenterFactory.create(
                builder.module, selectBankModelProvider));

    // Contract view from the module alone, cached likewise.
    this.selectBankDataModule =
        DoubleCheck.provider(SelectBankViewFactory.create(builder.module));

    // Presenter assembled from the presenter members injector and the cached contract model and
    // view. It is cached as well, so two activities injected by one component share one
    // DefaultPresenter.
    this.selectBankPresenterProvider =
        DoubleCheck.provider(
            ModelPresenterFactory.create(
                selectBankCacheModule,
                selectBankModule,
                selectBankDataModule));

    this.selectBankActivityInjector =
        SelectBankActivityMembersInjector.create(selectBankPresenterProvider);
  }

  @Override
  public void inject(SelectBankActivity activity) {
    // The presenter this injector supplies comes from the cached selectBankPresenterProvider.
    selectBankActivityInjector.injectMembers(activity);
  }

  /**
   * Both setters throw NullPointerException on null right away. A setter that is never called
   * surfaces in build() as an IllegalStateException carrying the missing type's canonical name.
   */
  public static final class SelectBankComponentBuilder {
    private SelectBankModule module;

    private a_2 appComponent;

    private SelectBankComponentBuilder() {}

    /**
     * Module is checked before appComponent, so if neither is set the error names
     * SelectBankModule.
     */
    public SelectBankComponent build() {
      if (module == null) {
        throw new IllegalStateException(SelectBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new SelectBankComponent2(this);
    }

    public SelectBankComponentBuilder setModule(SelectBankModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SelectBankComponentBuilder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to appComponent.repositoryManager() on every get() without caching. A null result throws
   * NullPointerException with the message below.
   */
  private static class SelectBankRepositoryProvider implements Provider<com.jess.arms.e.f_2> {
    private final a_2 appComponent;

    SelectBankRepositoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appComponent.gson() on every get(). Null throws NullPointerException and is never
   * passed on to the model injector.
   */
  private static class SelectBankGsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    SelectBankGsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.appManager(): no caching here, and null becomes NullPointerException.
   */
  private static class SelectBankCacheProvider implements Provider<c_2> {
    private final a_2 appComponent;

    SelectBankCacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.application(): no caching here, and null becomes NullPointerException.
   */
  private static class SelectBankApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    SelectBankApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.rxErrorHandler(): no caching here, and null becomes NullPointerException.
   */
  private static class SelectBankErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final a_2 appComponent;

    SelectBankErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
