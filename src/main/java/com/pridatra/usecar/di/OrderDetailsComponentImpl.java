/*
 * Builds the objects that inject an OrderDetailPresenter into OrderDetailsActivity. From an
 * OrderDetailsModule and an a_2 dependency, initialize creates OrderDetailsModel via
 * repositoryManager() and gets the two contract providers from the module. It passes them with the
 * error handler, c_2 and Application providers to OrderDetailPresenterFactory. Only the model and
 * the presenter are wrapped in DoubleCheck; the contract providers are used as their factories
 * return them, so this component adds no caching to them.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.OrderDetailContract;
import com.pridatra.usecar.presenter.OrderDetailPresenter;
import com.pridatra.usecar.presenter.OrderDetailPresenterFactory;
import com.pridatra.usecar.di.module.OrderDetailsModule;
import com.pridatra.usecar.di.module.OrderDetailsPresenterFactory;
import com.pridatra.usecar.di.module.OrderDetailsProvidesModuleFactory;
import com.pridatra.usecar.mvp.model.OrderDetailsModel;
import com.pridatra.usecar.mvp.model.OrderDetailsModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.OrderDetailsActivity;
import com.pridatra.usecar.mvp.ui.sidebar.OrderDetailsActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsComponentImpl implements OrderDetailsComponent {
  private Provider<OrderDetailsModel> orderDetailsModelProvider;

  /**
   * Taken straight from OrderDetailsPresenterFactory with no DoubleCheck around it; whether get()
   * reuses an instance rests on that factory.
   */
  private Provider<OrderDetailContract.Model> view;

  /**
   * Also used without DoubleCheck; it reads only the module.
   */
  private Provider<OrderDetailContract.View2> repository;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private Provider<com.jess.arms.e.f_2> appManagerProvider;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private OrderDetailsComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, since each create call captures earlier fields:
   * appManagerProvider before the model, the model before view, and all five inputs before the
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // noOp leaves the model's fields untouched after construction; DoubleCheck returns the first
    // model for every later get().
    this.orderDetailsModelProvider = dagger.internal.DoubleCheck.provider(OrderDetailsModel_Factory.create(MembersInjectors.<OrderDetailsModel>noOp(), appManagerProvider));

    this.view = OrderDetailsPresenterFactory.create(builder.orderDetailsModule, orderDetailsModelProvider);

    this.repository = OrderDetailsProvidesModuleFactory.create(builder.orderDetailsModule);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Cached with DoubleCheck, so one component instance gives each injected activity the same
    // OrderDetailPresenter, built from the contract providers and three values read live from the
    // a_2 dependency.
    this.orderDetailPresenterProvider = dagger.internal.DoubleCheck.provider(OrderDetailPresenterFactory.create(MembersInjectors.noOp(), view, repository, errorHandlerProvider, imageLoaderProvider, applicationProvider));

    this.orderDetailsActivityMembersInjector =
        OrderDetailsActivityMembersInjector.create(orderDetailPresenterProvider);
  }

  @Override
  public void injectOrderDetails(OrderDetailsActivity activity) {
    // Fills the activity's members through the injector that reads orderDetailPresenterProvider.
    orderDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderDetailsModule orderDetailsModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming OrderDetailsModule if it is unset; otherwise it names
     * the a_2 class when only that is missing.
     */
    public OrderDetailsComponent build() {
      if (orderDetailsModule == null) {
        throw new IllegalStateException(OrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailsComponentImpl(this);
    }

    /**
     * Null is refused here with NullPointerException; a later call overwrites the module.
     */
    public Builder orderDetailsModule(OrderDetailsModule orderDetailsModule) {
      this.orderDetailsModule = Preconditions.checkNotNull(orderDetailsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.application() on every get(). Only the reference is held.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null application() result becomes NullPointerException with the component-method
      // message.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Keeps only the a_2 reference and calls rxErrorHandler() each time, returning no stored value.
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

  private static class AppManagerProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      // Backs appManagerProvider with appComponent.repositoryManager().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      // Backs imageLoaderProvider with appComponent.appManager().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
