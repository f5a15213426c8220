/*
 * Builds the object graph for WarrantyFragment and injects it with an OrderPresenter2. The
 * presenter and WarrantyFragmentModel each get part of their dependencies through members
 * injectors. The presenter receives the error handler, Application and app manager this way, and
 * the model receives Gson and Application. The repository manager and the PreAuthContract bindings
 * come through factories. The module turns the cached model into the Model binding and supplies
 * the View2 binding on its own. The model, the bindings and the presenter are DoubleCheck-cached,
 * so one component instance creates each at most once.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.PreAuthContract;
import com.pridatra.usecar.di.module.PrimaryViewFactory;
import com.pridatra.usecar.di.module.WarrantyFragmentModule;
import com.pridatra.usecar.di.module.WarrantyFragmentPresenterFactory;
import com.pridatra.usecar.mvp.model.WarrantyFragmentModel;
import com.pridatra.usecar.mvp.model.WarrantyFragmentModel_Factory;
import com.pridatra.usecar.mvp.model.WarrantyFragmentModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.WarrantyFragment;
import com.pridatra.usecar.mvp.ui.main.WarrantyFragmentMembersInjector;
import com.pridatra.usecar.presenter.BaseFieldsInjectorFactory;
import com.pridatra.usecar.presenter.OrderPresenter2;
import com.pridatra.usecar.presenter.ViewPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WarrantyFragmentComponent implements WarrantyComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> coreProvider;

  /**
   * Field injector for OrderPresenter2 carrying the error handler, Application and app manager; it
   * is handed to the presenter factory.
   */
  private MembersInjector<OrderPresenter2> baseFieldsInjector;

  private Provider<Gson> gsonProvider;

  /**
   * Field injector giving the model Gson and Application after construction.
   */
  private MembersInjector<WarrantyFragmentModel> warrantyModelInjector;

  private Provider<com.jess.arms.e.f_2> frameworkProvider;

  /**
   * Cached model whose factory input is the repository manager.
   */
  private Provider<WarrantyFragmentModel> warrantyModelProvider;

  /**
   * PreAuthContract Model binding, derived by the module from the cached warranty model.
   */
  private Provider<PreAuthContract.Model> preAuthApiProvider;

  /**
   * View2 binding supplied by the module alone.
   */
  private Provider<PreAuthContract.View2> preAuthLocalProvider;

  /**
   * Presenter injected into the fragment; it is cached, so one component instance hands out the
   * same one each time.
   */
  private Provider<OrderPresenter2> orderPresenterProvider;

  private MembersInjector<WarrantyFragment> warrantyFragmentInjector;

  private WarrantyFragmentComponent(WarrantyFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static WarrantyFragmentComponentBuilder builder() {
    return new WarrantyFragmentComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WarrantyFragmentComponentBuilder builder) {
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.coreProvider = new CoreProvider(builder.appComponent);
    this.baseFieldsInjector =
        BaseFieldsInjectorFactory.create(errorHandlerProvider, applicationProvider, coreProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.warrantyModelInjector =
        WarrantyFragmentModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.frameworkProvider = new FrameworkProvider(builder.appComponent);
    this.warrantyModelProvider =
        DoubleCheck.provider(
            WarrantyFragmentModel_Factory.create(warrantyModelInjector, frameworkProvider));
    this.preAuthApiProvider = DoubleCheck.provider(WarrantyFragmentPresenterFactory.create(builder.warrantyModule, warrantyModelProvider));
    this.preAuthLocalProvider = DoubleCheck.provider(PrimaryViewFactory.create(builder.warrantyModule));
    // This factory receives only the injector and the two contract bindings; the framework values
    // reach the presenter via baseFieldsInjector.
    this.orderPresenterProvider =
        DoubleCheck.provider(
            ViewPresenterFactory.create(
                baseFieldsInjector, preAuthApiProvider, preAuthLocalProvider));
    this.warrantyFragmentInjector = WarrantyFragmentMembersInjector.create(orderPresenterProvider);
  }

  @Override
  public void inject(WarrantyFragment fragment) {
    // The first call builds the chain from model to presenter; later calls reuse the cached
    // objects.
    warrantyFragmentInjector.injectMembers(fragment);
  }

  /**
   * Both inputs are required. Setters reject null with NullPointerException, return this and
   * overwrite earlier values.
   */
  public static final class WarrantyFragmentComponentBuilder {
    private WarrantyFragmentModule warrantyModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private WarrantyFragmentComponentBuilder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking warrantyModule before
     * appComponent.
     */
    public WarrantyComponent build() {
      if (warrantyModule == null) {
        throw new IllegalStateException(WarrantyFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new WarrantyFragmentComponent(this);
    }

    public WarrantyFragmentComponentBuilder warrantyFragmentModule(WarrantyFragmentModule warrantyModule) {
      this.warrantyModule = Preconditions.checkNotNull(warrantyModule);
      return this;
    }

    public WarrantyFragmentComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters call appComponent on each get() without caching; a null result throws
   * NullPointerException with the fixed message.
   */
  private static class FrameworkProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    FrameworkProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is consumed in this component only by warrantyModelInjector.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CoreProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    CoreProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
