/*
 * Wires the help activity to its presenter. After Builder supplies a HelpModule and the a_2
 * dependency, initialize builds the model from the repository manager alone and turns it into the
 * module's ServiceAreaContract Model. It takes View2 from the module and hands both, with the
 * error handler, appManager and Application, to the presenter factory. DoubleCheck caches model,
 * Model, View2 and presenter once per component instance, so activities injected by the same
 * component share one presenter.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.ServiceAreaContract;
import com.pridatra.usecar.presenter.ServicePresenter2;
import com.pridatra.usecar.presenter.UsePresenterFactory;
import com.pridatra.usecar.di.module.HelpModule;
import com.pridatra.usecar.di.module.HelpPresenterFactory;
import com.pridatra.usecar.di.module.HelpViewFactory;
import com.pridatra.usecar.mvp.model.HelpModel;
import com.pridatra.usecar.mvp.model.HelpModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.HelpActivity;
import com.pridatra.usecar.mvp.ui.sidebar.HelpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHelpComponent implements HelpComponent {
  private Provider<Application> application;

  private Provider<HelpModel> helpModel;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.e.f_2> imageLoader;

  private Provider<ServiceAreaContract.Model> helpService;

  private Provider<ServiceAreaContract.View2> helpApi;

  private Provider<com.jess.arms.e.c_2> appConfig;

  private Provider<ServicePresenter2> helpPresenterProvider;

  private MembersInjector<HelpActivity> activityInjector;

  private DaggerHelpComponent(Builder builder) {
    initialize(builder);
  }



  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be set before a create call reads it. Here the model chain comes
   * first and the three dependency lookups follow, all ahead of the presenter factory.
   */
  private void initialize(final Builder builder) {
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // The members injector is a no-op: the repository manager, passed as a factory argument, is
    // the model's only input.
    this.helpModel = DoubleCheck.provider(
        HelpModel_Factory.create(MembersInjectors.noOp(), imageLoader));
    this.helpService =
        DoubleCheck.provider(HelpPresenterFactory.create(builder.module, helpModel));
    this.helpApi = DoubleCheck.provider(HelpViewFactory.create(builder.module));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.appConfig = new ConfigProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // The presenter's members injector is also a no-op, so its five inputs arrive as factory
    // arguments in this order: Model, View2, error handler, appManager, Application.
    this.helpPresenterProvider = DoubleCheck.provider(UsePresenterFactory.create(MembersInjectors.noOp(), helpService, helpApi, errorHandler, appConfig, application));
    this.activityInjector = HelpActivity_MembersInjector.create(helpPresenterProvider);
  }


  @Override
  public void inject(HelpActivity activity) {
    // Fills the activity's members from the cached presenter provider; the first call here is what
    // creates the presenter for this component.
    activityInjector.injectMembers(activity);
  }

  /**
   * Reads rxErrorHandler() from the dependency on each get without caching, and throws
   * NullPointerException with the message below on null; the other nested providers do the same
   * for their own methods.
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

  private static class ImageLoaderProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed c_2 but filled from appManager(); it reaches the presenter as its fourth factory
   * argument.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ConfigProvider(com.jess.arms.b.a.a_2 appComponent) {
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

  /**
   * Setters throw NullPointerException for null. build throws IllegalStateException naming
   * HelpModule if the module was never set, and only after that checks the dependency.
   */
  public static final class Builder {
    private HelpModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public HelpComponent build() {
      if (module == null) {
        throw new IllegalStateException(HelpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpComponent(this);
    }

    public Builder helpModule(HelpModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
