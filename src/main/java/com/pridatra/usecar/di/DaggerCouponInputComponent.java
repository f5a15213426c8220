/*
 * Wires CouponInputActivity to a CouponCodePresenter. build() requires a CouponModule and the a_2
 * dependency. initialize() creates providers in dependency order, from the dependency's
 * repositoryManager(), through CouponModel and the module's Model and View2 bindings, to the
 * presenter; inject() then passes the presenter to the activity. The Model, View2 and presenter
 * providers are cached per component by DoubleCheck, but CouponModel's own factory is not wrapped.
 * The nested providers read the dependency on each get().
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.di.module.CouponModule;
import com.pridatra.usecar.di.module.ProvideCouponViewFactory;
import com.pridatra.usecar.mvp.model.CouponModel;
import com.pridatra.usecar.mvp.model.CouponModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.CouponInputActivity;
import com.pridatra.usecar.mvp.ui.sidebar.CouponInputActivity_MembersInjector;
import com.pridatra.usecar.contract.CouponCodeContract;
import com.pridatra.usecar.presenter.AccountPresenterFactory2;
import com.pridatra.usecar.presenter.CouponCodePresenter;
import com.pridatra.usecar.di.module.CouponPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 输入优惠券
 */
public final class DaggerCouponInputComponent implements CouponInputComponent {
  private Provider<CouponCodeContract.Model> couponRepositoryProvider;

  /**
   * Calls appComponent.repositoryManager() on each get(); CouponModel_Factory is its only consumer
   * here.
   */
  private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;

  private Provider<CouponCodeContract.View2> couponLocalSourceProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Uncached: each get() would construct a new CouponModel.
   */
  private Provider<CouponModel> couponModelProvider;

  private Provider<CouponCodePresenter> presenterProvider;

  private MembersInjector<CouponInputActivity> activityInjector;

  private DaggerCouponInputComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand when it is created, so every provider
   * is assigned before the line that passes it on; otherwise a factory would receive null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Left without DoubleCheck. Its only consumer is the Model binding below, which is cached, so
    // the Model binding's factory runs once per component.
    this.couponModelProvider = CouponModel_Factory.create(MembersInjectors
    .<CouponModel>noOp(), repositoryManagerProvider);
    // Model binding from couponInputModule, built from couponModelProvider; the first result is
    // kept for later get() calls.
    this.couponRepositoryProvider = DoubleCheck.provider(CouponPresenterFactory
        .create(builder.couponInputModule, couponModelProvider));

    // View2 binding comes from the module alone; it is cached after its first get().
    this.couponLocalSourceProvider =
        DoubleCheck.provider(ProvideCouponViewFactory.create(
            builder.couponInputModule));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);


    // AccountPresenterFactory2 builds a CouponCodePresenter from the Model and View2 bindings plus
    // three providers backed by the dependency; noOp() skips member injection. The caching means
    // repeated injections share one presenter.
    this.presenterProvider = DoubleCheck
        .provider(AccountPresenterFactory2.create(MembersInjectors
            .<CouponCodePresenter>noOp(),
            couponRepositoryProvider,
            couponLocalSourceProvider,
            errorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    // Created last because it captures presenterProvider.
    this.activityInjector =
        CouponInputActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Sets the activity's injected members from the cached presenterProvider.
   */
  @Override
  public void inject(CouponInputActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Holds the two inputs build() requires; the setters reject null immediately with
   * NullPointerException.
   */
  public static final class Builder {
    private CouponModule couponInputModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so if both inputs are missing the IllegalStateException names
     * CouponModule.
     */
    public CouponInputComponent build() {
      if (couponInputModule == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerCouponInputComponent(this);
    }

    /**
     * Stored in couponInputModule; a null argument throws right here rather than at build().
     */
    public Builder couponModule(CouponModule couponInputModule) {
      this.couponInputModule = Preconditions.checkNotNull(couponInputModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls repositoryManager() again; a null result throws NullPointerException with the
   * message below.
   */
  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards rxErrorHandler() per get(), with the same null check.
   */
  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions
          .checkNotNull(appComponent.rxErrorHandler(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appManager() per get(); only the presenter factory consumes it.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards application() per get(); null throws NullPointerException.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
