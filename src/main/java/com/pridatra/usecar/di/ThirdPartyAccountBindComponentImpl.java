/*
 * Builds the object graph for a ThirdPartyAccountBindActivity: a ThirdPartyAccountModel, the
 * EmptyContract22 model and view from ThirdPartyAccountModule, and a PeccancyPresenter injected
 * into the activity. The builder takes the module and the app-level component, and build()
 * validates both and constructs the component, whose initialize wires providers in dependency
 * order. The model, contract model, view and presenter are memoized per component by DoubleCheck.
 * The error handler, app manager and Application come through adapters that query the app
 * component on each get().
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.EmptyContract22;
import com.pridatra.usecar.presenter.PeccancyPresenter;
import com.pridatra.usecar.presenter.PeccancyPresenterFactoryImpl;
import com.pridatra.usecar.di.module.ThirdPartyAccountModule;
import com.pridatra.usecar.di.module.ThirdPartyAccountPresenterFactory;
import com.pridatra.usecar.di.module.WaitViewFactory;
import com.pridatra.usecar.mvp.model.ThirdPartyAccountModel;
import com.pridatra.usecar.mvp.model.ThirdPartyAccountModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.ThirdPartyAccountBindActivity;
import com.pridatra.usecar.mvp.ui.sidebar.ThirdPartyAccountBindActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyAccountBindComponentImpl implements ThirdPartyAccountBindComponent {
  /**
   * Fields are written only inside initialize, during construction, and are read afterwards by
   * inject.
   */
  private Provider<EmptyContract22.Model> repositoryProvider;

  private Provider<ThirdPartyAccountModel> modelProvider;

  private Provider<PeccancyPresenter> presenterProvider;

  /**
   * Supplies appComponent.repositoryManager() results as the model factory's dependency.
   */
  private Provider<com.jess.arms.e.f_2> imageLoaderProvider;

  private Provider<EmptyContract22.View2> serviceProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Created last, because it wraps presenterProvider.
   */
  private MembersInjector<ThirdPartyAccountBindActivity> activityInjector;

  /**
   * Callable only from build(), so initialize always receives a builder whose module and
   * appComponent are non-null.
   */
  private ThirdPartyAccountBindComponentImpl(ThirdPartyAccountBindComponentBuilder builder) {
    initialize(builder);
  }

  public static ThirdPartyAccountBindComponentBuilder builder() {
    return new ThirdPartyAccountBindComponentBuilder();
  }

  /**
   * Each provider is created before anything that takes it; otherwise a still-null field would be
   * captured. The raw (Provider) casts bypass generic checks where a provider's type differs from
   * the factory parameter, hence the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ThirdPartyAccountBindComponentBuilder builder) {

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The no-op injector adds no field injection; DoubleCheck creates the model once, on the first
    // get().
    this.modelProvider =
        DoubleCheck.provider(
            ThirdPartyAccountModel_Factory.create(
                MembersInjectors.<ThirdPartyAccountModel>noOp(), imageLoaderProvider));

    // The contract model comes from the module and the single memoized ThirdPartyAccountModel.
    this.repositoryProvider =
        DoubleCheck.provider(
            ThirdPartyAccountPresenterFactory.create(builder.module, (Provider) modelProvider));

    // The view binding depends only on the module.
    this.serviceProvider =
        DoubleCheck.provider(WaitViewFactory.create(builder.module));

    // The adapters just keep builder.appComponent; the app component is consulted only when get()
    // runs.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Memoized, so the component has one PeccancyPresenter, built from the shared contract model
    // and view and the three app-level providers.
    this.presenterProvider =
        DoubleCheck.provider(
            PeccancyPresenterFactoryImpl.create(
                MembersInjectors.<PeccancyPresenter>noOp(),
                (Provider) repositoryProvider,
                (Provider) serviceProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider));

    this.activityInjector =
        ThirdPartyAccountBindActivityMembersInjector.create((Provider) presenterProvider);
  }

  @Override
  public void inject(ThirdPartyAccountBindActivity activity) {
    // Populates the activity's members from the memoized presenter; the same component can inject
    // later activities too.
    activityInjector.injectMembers(activity);
  }

  /**
   * Both inputs are mandatory: setters throw NullPointerException on null, and build() throws
   * IllegalStateException naming the class of whichever one is unset.
   */
  public static final class ThirdPartyAccountBindComponentBuilder {
    private ThirdPartyAccountModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private ThirdPartyAccountBindComponentBuilder() {}

    /**
     * Returns a fresh component each time, each with its own memoized objects.
     */
    public ThirdPartyAccountBindComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ThirdPartyAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new ThirdPartyAccountBindComponentImpl(this);
    }

    public ThirdPartyAccountBindComponentBuilder module(ThirdPartyAccountModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite sharing its name with the component's private initialize, this only records the app
     * component; the provider wiring runs later, inside build().
     */
    public ThirdPartyAccountBindComponentBuilder initialize(
        com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the app component again with no caching; a null result raises
   * NullPointerException with this message. The three adapters below follow the same pattern.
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

  private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
}
