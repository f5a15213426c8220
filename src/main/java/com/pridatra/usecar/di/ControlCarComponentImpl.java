/*
 * Builds the object graph for a ControlCarFragment and injects a VehicleControlPresenter into it.
 * A caller sets ControlCarModule and the app-level component on the builder, and build() checks
 * both before the constructor runs initialize once. initialize wires the providers in dependency
 * order: the model, then the contract model and view from the module, then the presenter. inject
 * hands the fragment to the members injector. App-wide objects come through small adapter
 * providers that ask the app component on each get(), while the model, contract model, view and
 * presenter are memoized per component by DoubleCheck.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.VehicleControlContract;
import com.pridatra.usecar.presenter.AccountPresenterFactory;
import com.pridatra.usecar.presenter.VehicleControlPresenter;
import com.pridatra.usecar.di.module.ControlCarModule;
import com.pridatra.usecar.di.module.ControlCarPresenterFactory;
import com.pridatra.usecar.di.module.ControlCarViewFactory;
import com.pridatra.usecar.mvp.model.ControlCarModel;
import com.pridatra.usecar.mvp.model.ControlCarModel_Factory;
import com.pridatra.usecar.mvp.ui.main.ControlCarFragment;
import com.pridatra.usecar.mvp.ui.main.ControlCarFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlCarComponentImpl implements ControlCarComponent {
  /**
   * Every Provider field below is assigned once, in initialize during construction, and never
   * reassigned; none of them holds an object until its get() is first called.
   */
  private Provider<VehicleControlContract.Model> repositoryProvider;

  private Provider<ControlCarModel> modelProvider;

  private Provider<VehicleControlPresenter> presenterProvider;

  /**
   * Yields whatever appComponent.repositoryManager() returns (see ImageLoaderProvider); it is the
   * only dependency the model factory receives besides a no-op injector.
   */
  private Provider<com.jess.arms.e.f_2> imageLoaderProvider;

  private Provider<VehicleControlContract.View2> serviceProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * End of the chain: it depends on presenterProvider, so it must be built after it.
   */
  private MembersInjector<ControlCarFragment> fragmentInjector;

  /**
   * Private, so only build() can create an instance, and only after it has confirmed that module
   * and appComponent are non-null; initialize relies on that.
   */
  private ControlCarComponentImpl(ControlCarComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh builder with both inputs unset.
   */
  public static ControlCarComponentBuilder builder() {
    return new ControlCarComponentBuilder();
  }

  /**
   * A field passed as an argument before it is assigned would go in as null, which is why each
   * provider is built after the ones it takes. The raw (Provider) casts drop generic checks where
   * a provider's type differs from the factory parameter, and the annotation silences the
   * unchecked warnings they cause.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ControlCarComponentBuilder builder) {

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The no-op members injector means the model gets no field injection after construction;
    // DoubleCheck builds it on the first get() and returns that same instance afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            ControlCarModel_Factory.create(
                MembersInjectors.<ControlCarModel>noOp(), imageLoaderProvider));

    // The contract model comes from the module and the memoized model, so every consumer of
    // repositoryProvider sees one model instance.
    this.repositoryProvider =
        DoubleCheck.provider(
            ControlCarPresenterFactory.create(builder.module, (Provider) modelProvider));

    // The view binding depends only on the module, not on any other provider.
    this.serviceProvider =
        DoubleCheck.provider(ControlCarViewFactory.create(builder.module));

    // These three adapters only store builder.appComponent; nothing is asked of it until a get()
    // call.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Memoized, so this component yields a single presenter, built from the shared repository and
    // view plus the three app-level providers.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountPresenterFactory.create(
                MembersInjectors.<VehicleControlPresenter>noOp(),
                (Provider) repositoryProvider,
                (Provider) serviceProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider));

    this.fragmentInjector = ControlCarFragmentMembersInjector.create((Provider) presenterProvider);
  }

  @Override
  public void inject(ControlCarFragment fragment) {
    // Everything the injector takes from presenterProvider is this component's one memoized
    // presenter.
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * A setter given null fails at once with NullPointerException; build() fails with
   * IllegalStateException if a setter was never called. Calling a setter again replaces the
   * earlier value.
   */
  public static final class ControlCarComponentBuilder {
    private ControlCarModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private ControlCarComponentBuilder() {}

    /**
     * Each call builds a separate component, so its DoubleCheck singletons are not shared with
     * components built earlier from the same builder.
     */
    public ControlCarComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ControlCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new ControlCarComponentImpl(this);
    }

    public ControlCarComponentBuilder controlCarModule(ControlCarModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ControlCarComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * It does no caching: each get() asks appComponent again, and a null result throws
   * NullPointerException carrying the message below. The three adapters that follow behave the
   * same way for their own app-component methods.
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
