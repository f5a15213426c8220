/*
 * Builds the object graph for a TestForNetActivity: a TestNetModel, the UploadImgContract model
 * and view from TestNetModule, and a DataPresenter injected into the activity. The builder
 * collects the module and the app-level component, and build() checks both before the constructor
 * runs initialize, which wires providers strictly in dependency order. App-wide objects come
 * through adapter providers that ask the app component on every get(). The model, contract model,
 * view and presenter are each memoized by DoubleCheck, so one component yields one of each.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.UploadImgContract;
import com.pridatra.usecar.presenter.DataPresenter;
import com.pridatra.usecar.presenter.DataPresenterFactory;
import com.pridatra.usecar.di.module.ProvideTestNetViewFactory;
import com.pridatra.usecar.di.module.TestNetModule;
import com.pridatra.usecar.di.module.TestNetPresenterFactory;
import com.pridatra.usecar.mvp.model.TestNetModel;
import com.pridatra.usecar.mvp.model.TestNetModel_Factory;
import com.pridatra.usecar.mvp.ui.TestForNetActivity;
import com.pridatra.usecar.mvp.ui.TestForNetActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TestForNetComponent, which is why build() returns that interface type.
 */
public final class TestNetComponentImpl implements TestForNetComponent {
  /**
   * Every Provider field is set once in initialize and stays fixed for the component's lifetime.
   */
  private Provider<UploadImgContract.Model> repositoryProvider;

  private Provider<TestNetModel> modelProvider;

  private Provider<DataPresenter> presenterProvider;

  /**
   * Returns appComponent.repositoryManager() results and feeds only the model factory.
   */
  private Provider<com.jess.arms.e.f_2> imageLoaderProvider;

  private Provider<UploadImgContract.View2> serviceProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Needs presenterProvider, so it is created last.
   */
  private MembersInjector<TestForNetActivity> activityInjector;

  /**
   * Private: build() is the only path in, and it has already rejected a missing module or app
   * component.
   */
  private TestNetComponentImpl(TestNetComponentBuilder builder) {
    initialize(builder);
  }

  public static TestNetComponentBuilder builder() {
    return new TestNetComponentBuilder();
  }

  /**
   * The steps must stay in this order, because each factory captures the field's value at the
   * moment it is called, and an unassigned field is null. The raw casts skip generic type checks
   * between provider and parameter types, which the annotation's unchecked suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TestNetComponentBuilder builder) {

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The no-op injector means no field injection; DoubleCheck constructs the model on the first
    // get() and returns it afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            TestNetModel_Factory.create(MembersInjectors.<TestNetModel>noOp(), imageLoaderProvider));

    // The contract model is derived from the module and the one memoized TestNetModel.
    this.repositoryProvider =
        DoubleCheck.provider(
            TestNetPresenterFactory.create(builder.module, (Provider) modelProvider));

    // The view binding is taken from the module alone.
    this.serviceProvider =
        DoubleCheck.provider(ProvideTestNetViewFactory.create(builder.module));

    // These adapters store the app component only; their get() calls are what reach it.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Memoized: the first get() builds the presenter from the shared contract model and view plus
    // three app-level providers, and later calls return it.
    this.presenterProvider =
        DoubleCheck.provider(
            DataPresenterFactory.create(
                MembersInjectors.<DataPresenter>noOp(),
                (Provider) repositoryProvider,
                (Provider) serviceProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider));

    this.activityInjector = TestForNetActivityMembersInjector.create((Provider) presenterProvider);
  }

  @Override
  public void inject(TestForNetActivity activity) {
    // Fills the activity's injected members from this component's memoized presenter provider.
    activityInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null immediately; build() throws IllegalStateException for whichever input
   * is still unset, checking the module first.
   */
  public static final class TestNetComponentBuilder {
    private TestNetModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private TestNetComponentBuilder() {}

    /**
     * Each call builds a new component, and its memoized instances are not shared with earlier
     * components.
     */
    public TestForNetComponent build() {
      if (module == null) {
        throw new IllegalStateException(TestNetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new TestNetComponentImpl(this);
    }

    public TestNetComponentBuilder testNetModule(TestNetModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TestNetComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: each get() calls appComponent again, and a null result throws NullPointerException
   * with the given message. The remaining adapters mirror this.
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
