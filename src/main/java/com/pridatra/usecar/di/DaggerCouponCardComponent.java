/*
 * Builds the object graph behind CouponCardFragment. build() requires a CouponCardModule and the
 * a_2 dependency. initialize() chains providers from the dependency's repository manager, through
 * CouponCardModel and the module's Model and View2 bindings, to a CouponListPresenter, and
 * inject() hands that presenter to the fragment. Providers wrapped in DoubleCheck create their
 * object on the first get() and return it afterwards, so each component holds at most one model,
 * one View2 and one presenter. The nested providers forward each get() to the dependency.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.di.module.CouponCardModelFactory;
import com.pridatra.usecar.di.module.CouponCardModule;
import com.pridatra.usecar.di.module.CouponViewFactory;
import com.pridatra.usecar.mvp.model.CouponCardModel;
import com.pridatra.usecar.mvp.model.CouponCardModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.CouponCardFragment;
import com.pridatra.usecar.mvp.ui.sidebar.CouponCardFragment_MembersInjector;
import com.pridatra.usecar.contract.CouponContract;
import com.pridatra.usecar.presenter.CouponListPresenter;
import com.pridatra.usecar.presenter.CouponListPresenterFactoryImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 优惠券卡
 */
public final class DaggerCouponCardComponent implements CouponCardComponent {
  private Provider<CouponContract.Model> couponCardRepositoryProvider;

  /**
   * Forwards each get() to appComponent.repositoryManager() without caching, so whether the same
   * f_2 comes back is up to the dependency.
   */
  private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;

  private Provider<CouponContract.View2> couponCardLocalSourceProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CouponCardModel> couponCardModelProvider;

  /**
   * Cached presenter: two fragments injected through the same component receive the same
   * CouponListPresenter instance.
   */
  private Provider<CouponListPresenter> presenterProvider;

  private MembersInjector<CouponCardFragment> fragmentInjector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * dependency, so initialize() sees both set.
   */
  private DaggerCouponCardComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider field's value at the moment it is
   * created. For example, assigning repositoryManagerProvider after couponCardModelProvider would
   * hand CouponCardModel_Factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // noOp() runs no member injection on the built CouponCardModel, and DoubleCheck keeps the
    // first instance, so the Model binding below wraps a single model.
    this.couponCardModelProvider = DoubleCheck
        .provider(CouponCardModel_Factory.create(MembersInjectors
            .<CouponCardModel>noOp(), repositoryManagerProvider));
    this.couponCardRepositoryProvider =
        DoubleCheck.provider(CouponCardModelFactory.create(
            builder.couponCardModule, couponCardModelProvider));

    this.couponCardLocalSourceProvider =
        DoubleCheck.provider(CouponViewFactory.create(
            builder.couponCardModule));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);


    // Combines the module's Model and View2 with three providers backed by the dependency; the
    // presenter is built on the first get() and reused afterwards.
    this.presenterProvider = DoubleCheck
        .provider(CouponListPresenterFactoryImpl.create(MembersInjectors
                .<CouponListPresenter>noOp(),
            couponCardRepositoryProvider,
            couponCardLocalSourceProvider,
            errorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    // Assigned last because it captures presenterProvider.
    this.fragmentInjector =
        CouponCardFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Writes the fragment's injected members from presenterProvider; injecting the same fragment
   * twice sets the same cached presenter again.
   */
  @Override
  public void inject(CouponCardFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Each setter rejects null at once with NullPointerException; calling a setter twice keeps the
   * later value.
   */
  public static final class Builder {
    private CouponCardModule couponCardModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the dependency, so with neither set the IllegalStateException names
     * CouponCardModule.
     */
    public CouponCardComponent build() {
      if (couponCardModule == null) {
        throw new IllegalStateException(CouponCardModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerCouponCardComponent(this);
    }

    public Builder couponCardModule(CouponCardModule couponCardModule) {
      this.couponCardModule = Preconditions.checkNotNull(couponCardModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls repositoryManager() anew; a null result throws NullPointerException with the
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
   * Same forwarding for rxErrorHandler(); only the presenter factory reads it.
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
   * Forwards application() on each get(); null throws NullPointerException.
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
