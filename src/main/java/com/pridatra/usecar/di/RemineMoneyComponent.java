/*
 * Builds the object graph for RemineMoneyActivity from a RemineMoneyPayModule and an appComponent,
 * and injects the activity with a RechargePresenter. RemineMoneyPayModel is built from the
 * repository manager. The module turns it into the RechargeContract Model binding and supplies the
 * View2 binding. ControlPresenterFactory then combines those bindings with the error handler, app
 * manager and Application. The model, both bindings and the presenter are DoubleCheck-cached, so
 * each exists at most once per component instance.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.RechargeContract;
import com.pridatra.usecar.di.module.RemineMoneyPayModule;
import com.pridatra.usecar.di.module.RemineMoneyPayPresenterFactory;
import com.pridatra.usecar.di.module.RemineMoneyPayViewFactory;
import com.pridatra.usecar.mvp.model.RemineMoneyPayModel;
import com.pridatra.usecar.mvp.model.RemineMoneyPayModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.RemineMoneyActivity;
import com.pridatra.usecar.mvp.ui.sidebar.RemineMoneyActivity_MembersInjector;
import com.pridatra.usecar.presenter.ControlPresenterFactory;
import com.pridatra.usecar.presenter.RechargePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemineMoneyComponent implements RemineMoneyComponent2 {
  /**
   * Cached model; its sole dependency is the repository manager, passed to the factory, with no
   * field injection.
   */
  private Provider<RemineMoneyPayModel> remineMoneyPayModelProvider;

  /**
   * Model binding of RechargeContract, produced by the module from the cached pay model.
   */
  private Provider<RechargeContract.Model> rechargeApiProvider;

  /**
   * View2 binding from the module alone.
   */
  private Provider<RechargeContract.View2> rechargeLocalProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> coreProvider;

  private Provider<Application> applicationProvider;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RemineMoneyActivity> remineMoneyActivityInjector;

  private Provider<com.jess.arms.e.f_2> frameworkProvider;

  private RemineMoneyComponent(RemineMoneyComponentBuilder builder) {
    initialize(builder);
  }

  public static RemineMoneyComponentBuilder builder() {
    return new RemineMoneyComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RemineMoneyComponentBuilder builder) {
    this.frameworkProvider = new FrameworkProvider(builder.appComponent);
    this.remineMoneyPayModelProvider =
        DoubleCheck.provider(
            RemineMoneyPayModel_Factory.create(MembersInjectors.noOp(), frameworkProvider));
    this.rechargeApiProvider =
        DoubleCheck.provider(RemineMoneyPayPresenterFactory.create(builder.module, remineMoneyPayModelProvider));
    this.rechargeLocalProvider = DoubleCheck.provider(RemineMoneyPayViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.coreProvider = new CoreProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Argument order matches ControlPresenterFactory.create: Model, View2, error handler, app
    // manager, Application.
    this.rechargePresenterProvider =
        DoubleCheck.provider(
            ControlPresenterFactory.create(
                MembersInjectors.<RechargePresenter>noOp(),
                rechargeApiProvider,
                rechargeLocalProvider,
                errorHandlerProvider,
                coreProvider,
                applicationProvider));
    // The injector keeps the cached presenter provider, so all activities injected by one
    // component share a presenter.
    this.remineMoneyActivityInjector =
        RemineMoneyActivity_MembersInjector.create(rechargePresenterProvider);
  }

  @Override
  public void inject(RemineMoneyActivity activity) {
    // The first call triggers construction of the model, bindings and presenter; later calls reuse
    // them.
    remineMoneyActivityInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required. Setters throw NullPointerException on null, return this for chaining
   * and overwrite earlier values.
   */
  public static final class RemineMoneyComponentBuilder {
    private RemineMoneyPayModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private RemineMoneyComponentBuilder() {}

    /**
     * Checks module before appComponent and throws IllegalStateException naming the first missing
     * type.
     */
    public RemineMoneyComponent2 build() {
      if (module == null) {
        throw new IllegalStateException(RemineMoneyPayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new RemineMoneyComponent(this);
    }

    public RemineMoneyComponentBuilder remineMoneyPayModule(RemineMoneyPayModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public RemineMoneyComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters query appComponent on every get() without caching; a null result throws
   * NullPointerException with the fixed message.
   */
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
