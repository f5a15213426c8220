/*
 * Builds the object graph for a PaymentSetActivity: a PaymentSetModel, the NoPwdPayContract model
 * and view from PaymentSetModule, and a NoPwdPresenter injected into the activity. The wiring
 * differs from the similar components in one way: the error handler, Application and app manager
 * reach the presenter through a members injector rather than as factory arguments, and the model
 * gets a real members injector fed with Gson and the Application. initialize builds those
 * injectors before the factories that take them. Model, contract model, view and presenter are
 * memoized per component; the app-level adapters are not.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.NoPwdPayContract;
import com.pridatra.usecar.presenter.NoPwdPresenter;
import com.pridatra.usecar.presenter.NoPwdPresenterFactory;
import com.pridatra.usecar.presenter.NoPwdPresenterMembersInjector;
import com.pridatra.usecar.di.module.PaymentSetModule;
import com.pridatra.usecar.di.module.PaymentSetPresenterFactory;
import com.pridatra.usecar.di.module.TripViewFactory;
import com.pridatra.usecar.mvp.model.PaymentSetModel;
import com.pridatra.usecar.mvp.model.PaymentSetModel_Factory;
import com.pridatra.usecar.mvp.model.PaymentSetModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.PaymentSetActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PaymentSetActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSetComponentImpl implements PaymentSetComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> appManagerProvider;

  private Provider<com.jess.arms.e.f_2> imageLoaderProvider;

  /**
   * Field injector for NoPwdPresenter, built from the three app-level providers and passed into
   * the presenter factory.
   */
  private MembersInjector<NoPwdPresenter> presenterDependencies;

  private Provider<NoPwdPresenter> presenterProvider;

  private Provider<PaymentSetModel> modelProvider;

  private Provider<NoPwdPayContract.Model> repositoryProvider;

  private Provider<NoPwdPayContract.View2> serviceProvider;

  /**
   * Supplies appComponent.gson(); used only by the model's members injector.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Field injector for PaymentSetModel, fed with Gson and Application, replacing the no-op
   * injector used by the other components here.
   */
  private MembersInjector<PaymentSetModel> membersInjector;

  private MembersInjector<PaymentSetActivity> activityInjector;

  /**
   * Only build() calls this, after confirming that both inputs are non-null.
   */
  private PaymentSetComponentImpl(PaymentSetComponentBuilder builder) {
    initialize(builder);
  }

  public static PaymentSetComponentBuilder builder() {
    return new PaymentSetComponentBuilder();
  }

  /**
   * Order is required: the three adapters come before presenterDependencies, gsonProvider and
   * applicationProvider before membersInjector, and membersInjector before modelProvider. A field
   * read before assignment would be captured as null. The raw casts skip generic checks between
   * provider and parameter types, hence the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PaymentSetComponentBuilder builder) {

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // applicationProvider is cast to a raw Provider here, so its Application type is not checked
    // against the injector's parameter.
    this.presenterDependencies =
        NoPwdPresenterMembersInjector.create(
            errorHandlerProvider, (Provider) applicationProvider, appManagerProvider);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.membersInjector =
        PaymentSetModel_MembersInjector.create(
            gsonProvider, (Provider) applicationProvider);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // DoubleCheck builds the model once, on the first get(), and membersInjector then fills the
    // model's injected fields with Gson and Application.
    this.modelProvider =
        DoubleCheck.provider(
            PaymentSetModel_Factory.create(
                membersInjector, (Provider) imageLoaderProvider));

    // Built from the module and the single memoized model, so there is one contract model per
    // component.
    this.repositoryProvider =
        DoubleCheck.provider(
            PaymentSetPresenterFactory.create(builder.module, (Provider) modelProvider));

    // The view binding needs only the module.
    this.serviceProvider =
        DoubleCheck.provider(TripViewFactory.create(builder.module));

    // This factory takes only the injector, the contract model and the view; the error handler,
    // Application and app manager arrive through presenterDependencies. The result is memoized,
    // giving one presenter per component.
    this.presenterProvider =
        DoubleCheck.provider(
            NoPwdPresenterFactory.create(
                presenterDependencies,
                (Provider) repositoryProvider,
                (Provider) serviceProvider));

    this.activityInjector =
        PaymentSetActivityMembersInjector.create((Provider) presenterProvider);
  }

  @Override
  public void inject(PaymentSetActivity activity) {
    // Populates the activity's members from the memoized presenter provider.
    activityInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once; build() throws IllegalStateException for any input that was
   * never set, and a repeated setter call overwrites the earlier value.
   */
  public static final class PaymentSetComponentBuilder {
    private PaymentSetModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private PaymentSetComponentBuilder() {}

    /**
     * Every call creates an independent component with its own memoized objects.
     */
    public PaymentSetComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            PaymentSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new PaymentSetComponentImpl(this);
    }

    public PaymentSetComponentBuilder paymentSetModule(PaymentSetModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PaymentSetComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries appComponent on each get(), with no caching; a null result throws NullPointerException
   * with the message below. The other adapters in this class work the same way.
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

  /**
   * Like the other adapters, but for appComponent.gson(); a null Gson fails here, when the model's
   * members injector asks for it.
   */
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
}
