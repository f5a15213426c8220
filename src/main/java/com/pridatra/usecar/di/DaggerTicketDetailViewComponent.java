/*
 * Connects a TicketDetailViewActivity to a ServicePresenter using a TicketDetailModule2 and the
 * com.jess.arms.b.a.a_2 app component. Builder.build checks both inputs and then runs initialize
 * through the private constructor. initialize sets every provider field once, each after the
 * providers it consumes. Later, inject passes activities to the injector built last. The model,
 * the EmptyContract3.Model, the View2 and the presenter are memoized by DoubleCheck, while nested
 * forwarding providers query the app component on each get(). Gson and Application reach the model
 * through its members injector, and the presenter gets the error handler, Application and app
 * manager through AppComponentInjectorW.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.di.module.TicketDetailModule2;
import com.pridatra.usecar.di.module.TicketDetailPresenterFactory2;
import com.pridatra.usecar.di.module.TicketDetailViewFactory;
import com.pridatra.usecar.contract.EmptyContract3;
import com.pridatra.usecar.presenter.AppComponentInjectorW;
import com.pridatra.usecar.presenter.ProfilePresenterFactory;
import com.pridatra.usecar.presenter.ServicePresenter;
import com.pridatra.usecar.mvp.model.TicketDetailViewModel;
import com.pridatra.usecar.mvp.model.TicketDetailViewModel_Factory;
import com.pridatra.usecar.mvp.model.TicketDetailViewModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailViewActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTicketDetailViewComponent implements TicketDetailViewComponent {
  /**
   * Written once in initialize and never reassigned; inject reads only
   * ticketDetailViewActivityMembersInjector.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> extraProvider;

  private MembersInjector<ServicePresenter> presenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TicketDetailViewModel> modelMembersInjector;

  private Provider<com.jess.arms.e.f_2> imageLoaderProvider;

  private Provider<TicketDetailViewModel> modelProvider;

  private Provider<EmptyContract3.Model> apiServiceProvider;

  private Provider<EmptyContract3.View2> cacheProvider;

  private Provider<ServicePresenter> presenterProvider;

  private MembersInjector<TicketDetailViewActivity> ticketDetailViewActivityMembersInjector;

  /**
   * Private; Builder.build is the only caller, and it runs only after both null checks pass.
   */
  private DaggerTicketDetailViewComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows dependencies. The three forwarding providers precede
   * presenterMembersInjector, Gson precedes modelMembersInjector, and presenterProvider needs both
   * memoized contract providers assigned before it.
   */
  private void initialize(final Builder builder) {
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.presenterMembersInjector =
        AppComponentInjectorW.create(
            errorHandlerProvider, applicationProvider, extraProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The model's members injector reuses the applicationProvider already given to the presenter's
    // injector, alongside gsonProvider.
    this.modelMembersInjector =
        TicketDetailViewModel_MembersInjector.create(gsonProvider, applicationProvider);
    // This provider forwards to appComponent.repositoryManager() and is handed to the model
    // factory together with modelMembersInjector.
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // DoubleCheck builds the TicketDetailViewModel on the first get() and returns that instance
    // for every later request in this component.
    this.modelProvider =
        DoubleCheck.provider(
            TicketDetailViewModel_Factory.create(modelMembersInjector, imageLoaderProvider));
    // Supplies the EmptyContract3.Model that TicketDetailPresenterFactory2 derives from the module
    // and the memoized model, and caches it.
    this.apiServiceProvider =
        DoubleCheck.provider(
            TicketDetailPresenterFactory2.create(builder.ticketDetailViewModule, modelProvider));
    // The EmptyContract3.View2 comes from TicketDetailViewFactory using only the module, and is
    // cached.
    this.cacheProvider =
        DoubleCheck.provider(
            TicketDetailViewFactory.create(builder.ticketDetailViewModule));
    // ProfilePresenterFactory combines the members injector with the cached contract model and
    // view. DoubleCheck yields one ServicePresenter per component.
    this.presenterProvider =
        DoubleCheck.provider(
            ProfilePresenterFactory.create(
                presenterMembersInjector, apiServiceProvider, cacheProvider));
    this.ticketDetailViewActivityMembersInjector =
        TicketDetailViewActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to the generated injector built around the memoized presenterProvider.
   */
  @Override
  public void inject(TicketDetailViewActivity activity) {
    ticketDetailViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The module field and setter are named ticketDetailViewModule but hold a TicketDetailModule2,
   * which is the type named in the build error. Both setters reject null immediately.
   */
  public static final class Builder {
    private TicketDetailModule2 ticketDetailViewModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    public TicketDetailViewComponent build() {
      // The module is checked first, so with neither input set the message names
      // TicketDetailModule2.
      if (ticketDetailViewModule == null) {
        throw new IllegalStateException(TicketDetailModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketDetailViewComponent(this);
    }

    public Builder ticketDetailViewModule(TicketDetailModule2 ticketDetailViewModule) {
      this.ticketDetailViewModule = Preconditions.checkNotNull(ticketDetailViewModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every forwarding provider holds the app component and calls it on each get(). A null return
   * throws NullPointerException with an explanatory message.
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
   * Supplies com.jess.arms.e.c_2 from appComponent.appManager(); only the presenter's members
   * injector receives it.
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
   * TicketDetailViewModel_Factory.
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
