/*
 * Builds the object graph for LongRentCarPageFragment from a LongRentCarPageModule and an
 * appComponent, then injects the fragment with a ManagedPresenter. Values read from appComponent
 * feed LongRentCarPageModel. The module turns that model into the PlaceholderContract Model
 * binding and supplies the View2 binding. CarControlPresenter_Factory then combines those bindings
 * with the error handler, Application and app manager into the presenter. The model, both contract
 * bindings and the presenter are DoubleCheck-cached per component instance, and build() exposes
 * the component only as a FragmentComponent.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.PlaceholderContract;
import com.pridatra.usecar.di.module.LongRentCarPageModule;
import com.pridatra.usecar.di.module.LongRentCarPagePresenterFactory;
import com.pridatra.usecar.di.module.ProfileViewFactory;
import com.pridatra.usecar.mvp.model.LongRentCarPageModel;
import com.pridatra.usecar.mvp.model.LongRentCarPageModel_Factory;
import com.pridatra.usecar.mvp.ui.fragment.managed.ArmsFragmentMembersInjector;
import com.pridatra.usecar.mvp.ui.fragment.longrent.LongRentCarPageFragment;
import com.pridatra.usecar.presenter.CarControlPresenter_Factory;
import com.pridatra.usecar.presenter.ManagedPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LongRentCarPageComponent implements FragmentComponent {
  /**
   * Cached model, built with the repository manager, Gson and Application as factory inputs and no
   * field injection.
   */
  private Provider<LongRentCarPageModel> longRentCarPageModelProvider;

  /**
   * Model binding of the placeholder contract, derived by the module from the cached page model.
   */
  private Provider<PlaceholderContract.Model> placeholderApiProvider;

  /**
   * View2 binding supplied by the module with no further inputs.
   */
  private Provider<PlaceholderContract.View2> placeholderLocalProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> coreProvider;

  private Provider<Application> applicationProvider;

  /**
   * Presenter given to the fragment; it is cached, so all fragments injected through one component
   * instance share it.
   */
  private Provider<ManagedPresenter> managedPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<com.jess.arms.e.f_2> frameworkProvider;

  /**
   * Typed with ? super so an injector declared for a supertype of LongRentCarPageFragment can be
   * stored and used here.
   */
  private MembersInjector<? super LongRentCarPageFragment> fragmentInjector;

  private LongRentCarPageComponent(LongRentCarPageComponentBuilder builder) {
    initialize(builder);
  }

  public static LongRentCarPageComponentBuilder builder() {
    return new LongRentCarPageComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LongRentCarPageComponentBuilder builder) {
    this.frameworkProvider = new FrameworkProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // With MembersInjectors.noOp() the model gets no field injection; everything it needs arrives
    // through these three providers.
    this.longRentCarPageModelProvider =
        DoubleCheck.provider(
            LongRentCarPageModel_Factory.create(
                MembersInjectors.noOp(),
                frameworkProvider,
                gsonProvider,
                applicationProvider));
    this.placeholderApiProvider =
        DoubleCheck.provider(
            LongRentCarPagePresenterFactory.create(
                builder.module, longRentCarPageModelProvider));
    this.placeholderLocalProvider = DoubleCheck.provider(ProfileViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.coreProvider = new CoreProvider(builder.appComponent);
    // Arguments follow this factory's signature, which takes Application before the app manager.
    this.managedPresenterProvider =
        DoubleCheck.provider(
            CarControlPresenter_Factory.create(
                MembersInjectors.<ManagedPresenter>noOp(),
                placeholderApiProvider,
                placeholderLocalProvider,
                errorHandlerProvider,
                applicationProvider,
                coreProvider));
    this.fragmentInjector = ArmsFragmentMembersInjector.create(managedPresenterProvider);
  }

  @Override
  public void inject(LongRentCarPageFragment fragment) {
    // The first call builds the presenter chain; later calls reuse the cached presenter.
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Both inputs are required. Setters reject null at once with NullPointerException and return
   * this for chaining; later calls overwrite earlier values.
   */
  public static final class LongRentCarPageComponentBuilder {
    private LongRentCarPageModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private LongRentCarPageComponentBuilder() {}

    /**
     * Checks module before appComponent and throws IllegalStateException naming the first one
     * missing.
     */
    public FragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(LongRentCarPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new LongRentCarPageComponent(this);
    }

    public LongRentCarPageComponentBuilder setModule(LongRentCarPageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public LongRentCarPageComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter calls appComponent on every get() with no caching, turning a null result into
   * NullPointerException with the fixed message.
   */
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

  /**
   * Gson adapter, used in this component only by the page model factory.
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
}
