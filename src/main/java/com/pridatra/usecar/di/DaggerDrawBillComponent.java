/*
 * Assembles the object graph for a DrawBillActivity from a DrawBillActivityModule and the
 * com.jess.arms.b.a.a_2 app component, then injects the activity through inject. Builder collects
 * both inputs and refuses to build without either. The private constructor then runs initialize,
 * which creates every provider in dependency order. Small nested providers forward each request to
 * a method of the app component. The model, the InvoiceSwitchContract.Model, the View2 and the
 * InvoiceSwitchPresenter are wrapped in DoubleCheck, so each is created once per component
 * instance. Provider fields are written only during initialize and read later through inject.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.di.module.DrawBillActivityModule;
import com.pridatra.usecar.di.module.DrawBillPresenterFactory;
import com.pridatra.usecar.di.module.DrawBillProvidesModuleFactory;
import com.pridatra.usecar.contract.InvoiceSwitchContract;
import com.pridatra.usecar.presenter.InvoiceSwitchPresenter;
import com.pridatra.usecar.presenter.ModelMembersInjector;
import com.pridatra.usecar.presenter.ThirdAccountPresenterFactory;
import com.pridatra.usecar.mvp.model.DrawBillActivityModel;
import com.pridatra.usecar.mvp.model.DrawBillActivityModel_Factory;
import com.pridatra.usecar.mvp.model.DrawBillActivityModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.DrawBillActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DrawBillActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDrawBillComponent implements DrawBillComponent {
  /**
   * Each field below is assigned once in initialize. The MembersInjector fields other than
   * drawBillActivityMembersInjector are handed to factories, not used by inject directly.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> extraProvider;

  private MembersInjector<InvoiceSwitchPresenter> presenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<DrawBillActivityModel> modelMembersInjector;

  private Provider<com.jess.arms.e.f_2> imageLoaderProvider;

  private Provider<DrawBillActivityModel> modelProvider;

  private Provider<InvoiceSwitchContract.Model> apiServiceProvider;

  private Provider<InvoiceSwitchContract.View2> cacheProvider;

  private Provider<InvoiceSwitchPresenter> presenterProvider;

  private MembersInjector<DrawBillActivity> drawBillActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already confirmed that the module and
   * app component are non-null before initialize reads them.
   */
  private DaggerDrawBillComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives provider fields assigned above it.
   * Moving presenterProvider before apiServiceProvider, for example, would hand
   * ThirdAccountPresenterFactory a null provider.
   */
  private void initialize(final Builder builder) {
    // These forwarding providers hold no cache, so every get() asks the app component again.
    // applicationProvider is shared by both presenterMembersInjector and modelMembersInjector.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.presenterMembersInjector =
        ModelMembersInjector.create(
            errorHandlerProvider, applicationProvider, extraProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.modelMembersInjector =
        DrawBillActivityModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // DoubleCheck memoizes: the first get() builds the DrawBillActivityModel through its factory,
    // and later calls return that same object for the life of this component.
    this.modelProvider =
        DoubleCheck.provider(
            DrawBillActivityModel_Factory.create(modelMembersInjector, imageLoaderProvider));
    // Supplies the InvoiceSwitchContract.Model that DrawBillPresenterFactory derives from the
    // module and modelProvider. It is memoized like the model, so the contract model and the model
    // each exist once.
    this.apiServiceProvider =
        DoubleCheck.provider(
            DrawBillPresenterFactory.create(builder.drawBillModule, modelProvider));
    // The View2 comes from the module alone and needs no other provider, so it could sit anywhere
    // before presenterProvider.
    this.cacheProvider =
        DoubleCheck.provider(
            DrawBillProvidesModuleFactory.create(builder.drawBillModule));
    // The presenter is built from presenterMembersInjector, the memoized contract model and the
    // memoized View2. DoubleCheck means later requests share one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            ThirdAccountPresenterFactory.create(
                presenterMembersInjector, apiServiceProvider, cacheProvider));
    this.drawBillActivityMembersInjector =
        DrawBillActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Hands the activity to the generated injector. That injector holds the memoized
   * presenterProvider, so any presenter it obtains from this component is the same instance across
   * calls.
   */
  @Override
  public void inject(DrawBillActivity activity) {
    drawBillActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build. Each setter rejects null at once through
   * Preconditions.checkNotNull, and calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private DrawBillActivityModule drawBillModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    public DrawBillComponent build() {
      // The module is checked first, so when both inputs are missing the IllegalStateException
      // names DrawBillActivityModule.
      if (drawBillModule == null) {
        throw new IllegalStateException(DrawBillActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrawBillComponent(this);
    }

    public Builder drawBillActivityModule(DrawBillActivityModule drawBillModule) {
      this.drawBillModule = Preconditions.checkNotNull(drawBillModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwarding providers like this one call the app component on every get(). They throw a
   * NullPointerException with an explanatory message if that call returns null.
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
   * Supplies com.jess.arms.e.c_2 from appComponent.appManager(); it reaches only the presenter's
   * members injector.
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

  /**
   * Supplies com.jess.arms.e.f_2 from appComponent.repositoryManager(), and it is the only
   * argument besides the members injector passed to DrawBillActivityModel_Factory.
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
}
