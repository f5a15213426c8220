/*
 * Builds the object graph for a PaySelfFragment: a PayselfModel, the SelfPayContract model and
 * view taken from PayselfModule, and a PayPresenter2 that is injected into the fragment. The
 * builder takes the module and the app-level component, and build() checks both before initialize
 * wires providers in dependency order. App-wide objects come through adapter providers that query
 * the app component on each get(). Unlike the model, contract model and view, the presenter
 * provider is not wrapped in DoubleCheck, so this component does no memoizing of the presenter
 * itself.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.SelfPayContract;
import com.pridatra.usecar.presenter.PayPresenter2;
import com.pridatra.usecar.presenter.PresenterInjectorFactory2;
import com.pridatra.usecar.di.module.PayselfContractFactory;
import com.pridatra.usecar.di.module.PayselfModule;
import com.pridatra.usecar.di.module.ProvideMainViewFactory;
import com.pridatra.usecar.mvp.model.PayselfModel;
import com.pridatra.usecar.mvp.model.PayselfModel_Factory;
import com.pridatra.usecar.mvp.ui.fragment.PaySelfFragment;
import com.pridatra.usecar.mvp.ui.fragment.PaySelfFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaySelfComponentImpl implements PaySelfComponent {
  /**
   * Assigned only in initialize and never changed afterwards; it hands out one memoized contract
   * model per component.
   */
  private Provider<SelfPayContract.Model> repositoryProvider;

  private Provider<PayselfModel> modelProvider;

  private Provider<PayPresenter2> presenterProvider;

  /**
   * Supplies appComponent.repositoryManager() results to the model factory.
   */
  private Provider<com.jess.arms.e.f_2> imageLoaderProvider;

  private Provider<SelfPayContract.View2> serviceProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built last in initialize, because it takes presenterProvider.
   */
  private MembersInjector<PaySelfFragment> fragmentInjector;

  /**
   * Reached only through build(), which guarantees that module and appComponent are set before
   * initialize reads them.
   */
  private PaySelfComponentImpl(PaySelfComponentBuilder builder) {
    initialize(builder);
  }

  public static PaySelfComponentBuilder builder() {
    return new PaySelfComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaySelfComponentBuilder builder) {

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // DoubleCheck creates the PayselfModel on the first get() and reuses it afterwards; the no-op
    // injector adds no field injection.
    this.modelProvider =
        DoubleCheck.provider(
            PayselfModel_Factory.create(MembersInjectors.<PayselfModel>noOp(), imageLoaderProvider));

    // Derived from the module and the single memoized PayselfModel.
    this.repositoryProvider =
        DoubleCheck.provider(
            PayselfContractFactory.create(builder.module, (Provider) modelProvider));

    // The view binding comes from the module alone and is memoized like the model.
    this.serviceProvider =
        DoubleCheck.provider(ProvideMainViewFactory.create(builder.module));

    // These adapters only keep a reference to builder.appComponent; they call it only inside
    // get().
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // No DoubleCheck here, so whether repeated get() calls share one presenter depends solely on
    // the provider that PresenterInjectorFactory2.create returns.
    this.presenterProvider =
        PresenterInjectorFactory2.create(
            MembersInjectors.<PayPresenter2>noOp(),
            (Provider) repositoryProvider,
            (Provider) serviceProvider,
            errorHandlerProvider,
            appManagerProvider,
            applicationProvider);

    this.fragmentInjector = PaySelfFragmentMembersInjector.create((Provider) presenterProvider);
  }

  @Override
  public void inject(PaySelfFragment fragment) {
    // Fills the fragment's members from the providers wired in initialize; the component can be
    // reused for further fragments.
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Both fields are required: the setters reject null with NullPointerException and build()
   * rejects unset fields with IllegalStateException.
   */
  public static final class PaySelfComponentBuilder {
    private PayselfModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private PaySelfComponentBuilder() {}

    /**
     * Every call yields a new component with its own memoized model, contract model and view.
     */
    public PaySelfComponent build() {
      if (module == null) {
        throw new IllegalStateException(PayselfModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new PaySelfComponentImpl(this);
    }

    public PaySelfComponentBuilder module(PayselfModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite sharing the name, this only stores the app component; the wiring happens in
     * PaySelfComponentImpl.initialize, which runs during build().
     */
    public PaySelfComponentBuilder initialize(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached: each get() calls appComponent.repositoryManager() again and turns a null result into
   * a NullPointerException with the message. The adapters below follow the same pattern.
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
