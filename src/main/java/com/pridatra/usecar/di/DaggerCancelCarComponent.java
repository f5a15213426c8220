/*
 * Builds the object graph that fills a CancelCarActivity. Builder collects a CancleCarModule and a
 * com.jess.arms.b.a.a_2, and build() hands both to the constructor. initialize() then chains
 * providers from appComponent into a CancleCarModel, the module's CancelOrderContract Model and
 * View2 bindings, and finally an OrderPresenter3. inject() passes the activity to a members
 * injector that holds the presenter provider. The model, both contract bindings and the presenter
 * are wrapped in DoubleCheck, so each is made once per component instance, while the nested
 * providers keep nothing and ask appComponent again on every get().
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.CancelOrderContract;
import com.pridatra.usecar.presenter.AppComponentInjectorV;
import com.pridatra.usecar.presenter.OrderPresenter3;
import com.pridatra.usecar.presenter.OrderPresenterFactory2;
import com.pridatra.usecar.di.module.CancleCarModule;
import com.pridatra.usecar.di.module.CancleCarPresenterFactory;
import com.pridatra.usecar.di.module.CancleCarViewFactory;
import com.pridatra.usecar.mvp.model.CancleCarModel;
import com.pridatra.usecar.mvp.model.CancleCarModel_Factory;
import com.pridatra.usecar.mvp.model.CancleCarModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.CancelCarActivity;
import com.pridatra.usecar.mvp.ui.main.CancelCarActivityMembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so builder().build() is the only way to get an instance, and each
 * build() yields a separate graph with its own cached model and presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCancelCarComponent implements CancelCarComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> imageLoaderProvider;

  // This is a MembersInjector for OrderPresenter3, not a Provider; it is made from the error
  // handler, Application and c_2 providers and given to OrderPresenterFactory2 alongside the two
  // contract providers.
  private dagger.MembersInjector<OrderPresenter3> cancelCarViewProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  // Injects CancleCarModel members from gsonProvider and applicationProvider; unlike the other
  // components here, the model factory receives a real injector rather than
  // MembersInjectors.noOp().
  private dagger.MembersInjector<CancleCarModel> cancelCarModelInjector;

  private Provider<com.jess.arms.e.f_2> appManagerProvider;

  private Provider<CancleCarModel> cancelCarModelProvider;

  private Provider<CancelOrderContract.Model> modelContractProvider;

  private Provider<CancelOrderContract.View2> viewContractProvider;

  private Provider<OrderPresenter3> viewProvider;

  private dagger.MembersInjector<CancelCarActivity> injector;

  private DaggerCancelCarComponent(Builder builder) {
    // All wiring happens during construction, so the component is complete before any inject()
    // call.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters because each create() receives the field's value at call time; if
    // applicationProvider were assigned below cancelCarViewProvider, AppComponentInjectorV.create
    // would be handed null.
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.cancelCarViewProvider =
        AppComponentInjectorV.create(errorHandlerProvider, applicationProvider, imageLoaderProvider);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.cancelCarModelInjector =
        CancleCarModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // DoubleCheck caches the first CancleCarModel it builds, so modelContractProvider and any
    // later get() share that one instance.
    this.cancelCarModelProvider =
        dagger.internal.DoubleCheck.provider(CancleCarModel_Factory.create(cancelCarModelInjector, appManagerProvider));

    // Combines builder.cancleCarModule with the cached model provider to supply the
    // CancelOrderContract.Model binding, which is wrapped again so it is also made only once.
    this.modelContractProvider =
        dagger.internal.DoubleCheck.provider(CancleCarPresenterFactory.create(builder.cancleCarModule, cancelCarModelProvider));

    // The View2 binding takes only the module, with no input from appComponent.
    this.viewContractProvider =
        dagger.internal.DoubleCheck.provider(CancleCarViewFactory.create(builder.cancleCarModule));

    // The presenter needs the three providers above, so it is built last apart from the activity
    // injector; DoubleCheck keeps one OrderPresenter3 per component.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(OrderPresenterFactory2.create(cancelCarViewProvider, modelContractProvider, viewContractProvider));

    this.injector =
        CancelCarActivityMembersInjector.create(viewProvider);
  }

  @Override
  public void inject(CancelCarActivity activity) {
    // The same injector serves every call, so activities injected by one component draw on
    // viewProvider, whose cache gives back a single OrderPresenter3.
    injector.injectMembers(activity);
  }

  // Setters return this for chaining; calling one twice keeps the last value.
  public static final class Builder {
    private CancleCarModule cancleCarModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder cancleCarModule(CancleCarModule cancleCarModule) {
      // Preconditions.checkNotNull throws NullPointerException immediately on null, so a null
      // module fails here rather than in build().
      this.cancleCarModule = Preconditions.checkNotNull(cancleCarModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CancelCarComponent build() {
      // Unset inputs are caught before construction; for example,
      // builder().appComponent(c).build() throws IllegalStateException naming CancleCarModule.
      if (cancleCarModule == null) {
        throw new IllegalStateException(CancleCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerCancelCarComponent(this);
    }
  }

  // Holds no value of its own. Each get() asks appComponent.repositoryManager() again.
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

  // Calls appComponent.gson() anew on each get() and throws NullPointerException with the given
  // message if it returns null.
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

  // Returns appComponent.appManager(), typed com.jess.arms.e.c_2; that value is what
  // imageLoaderProvider hands to AppComponentInjectorV.
  private static class ImageLoaderProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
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
