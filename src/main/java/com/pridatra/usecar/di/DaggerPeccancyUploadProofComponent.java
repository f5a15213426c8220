/*
 * Wires a PeccancyUploadProofActivity to an InfringeUploadPresenter, drawing on a
 * PeccancyUploadProofModule and the com.jess.arms.b.a.a_2 app component. Control runs from
 * Builder.build, which insists on both inputs, into initialize, which assigns every provider field
 * once in dependency order. It then runs into inject, which uses the resulting activity injector.
 * The model, the InfringeUploadContract.Model, the View2 and the presenter are each wrapped in
 * DoubleCheck, so one component instance yields one of each. The nested forwarding providers ask
 * the app component afresh on every get(). Gson and Application reach the model through its
 * members injector; the error handler, Application and app manager reach the presenter through
 * ProfileMembersInjector.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.di.module.PeccancyUploadProofModule;
import com.pridatra.usecar.di.module.PeccancyUploadProofPresenterFactory;
import com.pridatra.usecar.di.module.PeccancyUploadProofViewFactory;
import com.pridatra.usecar.contract.InfringeUploadContract;
import com.pridatra.usecar.presenter.InfringeUploadPresenter;
import com.pridatra.usecar.presenter.InfringeUploadPresenterFactory;
import com.pridatra.usecar.presenter.ProfileMembersInjector;
import com.pridatra.usecar.mvp.model.PeccancyUploadProofModel;
import com.pridatra.usecar.mvp.model.PeccancyUploadProofModel_Factory;
import com.pridatra.usecar.mvp.model.PeccancyUploadProofModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyUploadProofActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyUploadProofActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPeccancyUploadProofComponent implements PeccancyUploadProofComponent {
  /**
   * Assigned once in initialize. The error-handler, application and extra providers must exist
   * before presenterMembersInjector is built from them.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> extraProvider;

  private MembersInjector<InfringeUploadPresenter> presenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PeccancyUploadProofModel> modelMembersInjector;

  private Provider<com.jess.arms.e.f_2> imageLoaderProvider;

  private Provider<PeccancyUploadProofModel> modelProvider;

  private Provider<InfringeUploadContract.Model> apiServiceProvider;

  private Provider<InfringeUploadContract.View2> cacheProvider;

  private Provider<InfringeUploadPresenter> presenterProvider;

  private MembersInjector<PeccancyUploadProofActivity> peccancyUploadProofActivityMembersInjector;

  /**
   * Private, so every instance comes from Builder.build after its null checks.
   */
  private DaggerPeccancyUploadProofComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step reads only fields assigned above it. Reordering so a factory runs before its input
   * is assigned would pass it a null provider, which fails only when get() is first called.
   */
  private void initialize(final Builder builder) {
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.presenterMembersInjector =
        ProfileMembersInjector.create(
            errorHandlerProvider, applicationProvider, extraProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The model's members injector takes Gson and Application, and reuses the same
    // applicationProvider given to the presenter's injector.
    this.modelMembersInjector =
        PeccancyUploadProofModel_MembersInjector.create(gsonProvider, applicationProvider);
    // This provider forwards to appComponent.repositoryManager(). It is passed to the model
    // factory directly, while Gson and Application come in through modelMembersInjector.
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The first get() builds the PeccancyUploadProofModel, and DoubleCheck returns that object on
    // every later call within this component.
    this.modelProvider =
        DoubleCheck.provider(
            PeccancyUploadProofModel_Factory.create(modelMembersInjector, imageLoaderProvider));
    // Supplies the InfringeUploadContract.Model that PeccancyUploadProofPresenterFactory derives
    // from the module and the memoized model. It is memoized too, so the model it wraps is built
    // once.
    this.apiServiceProvider =
        DoubleCheck.provider(
            PeccancyUploadProofPresenterFactory.create(builder.peccancyUploadProofModule, modelProvider));
    // The View2 comes from the module alone and is memoized, so the presenter and any later
    // request see one instance.
    this.cacheProvider =
        DoubleCheck.provider(
            PeccancyUploadProofViewFactory.create(builder.peccancyUploadProofModule));
    // Combines presenterMembersInjector with the memoized contract model and View2. DoubleCheck
    // keeps a single InfringeUploadPresenter per component.
    this.presenterProvider =
        DoubleCheck.provider(
            InfringeUploadPresenterFactory.create(
                presenterMembersInjector, apiServiceProvider, cacheProvider));
    this.peccancyUploadProofActivityMembersInjector =
        PeccancyUploadProofActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to the generated activity injector, which holds presenterProvider. Repeated calls on
   * one component draw on that same memoized presenter provider.
   */
  @Override
  public void inject(PeccancyUploadProofActivity activity) {
    peccancyUploadProofActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build. A null argument to either throws
   * NullPointerException immediately, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private PeccancyUploadProofModule peccancyUploadProofModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    public PeccancyUploadProofComponent build() {
      // The module is checked before the app component, so with neither set the message names
      // PeccancyUploadProofModule.
      if (peccancyUploadProofModule == null) {
        throw new IllegalStateException(PeccancyUploadProofModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPeccancyUploadProofComponent(this);
    }

    public Builder peccancyUploadProofModule(PeccancyUploadProofModule peccancyUploadProofModule) {
      this.peccancyUploadProofModule = Preconditions.checkNotNull(peccancyUploadProofModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwarding providers such as this one hold the app component and call it on every get(). They
   * throw NullPointerException with an explanatory message when it returns null.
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
   * Supplies com.jess.arms.e.c_2 from appComponent.appManager(), used only by the presenter's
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
   * Supplies com.jess.arms.e.f_2 from appComponent.repositoryManager() to
   * PeccancyUploadProofModel_Factory.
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
