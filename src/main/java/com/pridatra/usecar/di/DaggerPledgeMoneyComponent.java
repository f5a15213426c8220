/*
 * Wires the pledge money fragment to a DepositPresenter. The model is built from the repository
 * manager alone. The module turns it into a DepositRefundContract2 Model and also supplies View2,
 * and the presenter factory takes those with the Application, error handler and appManager. Only
 * the model and the presenter are cached per component instance; the module's Model and View2
 * providers are not wrapped in DoubleCheck.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.DepositRefundContract2;
import com.pridatra.usecar.presenter2.DepositPresenter;
import com.pridatra.usecar.presenter2.DepositPresenterFactory;
import com.pridatra.usecar.di.module.PledgeMoneyModule;
import com.pridatra.usecar.di.module.PledgeMoneyPresenterFactory;
import com.pridatra.usecar.di.module.PledgeMoneyViewFactory;
import com.pridatra.usecar.mvp.model.PledgeMoneyModel;
import com.pridatra.usecar.mvp.model.PledgeMoneyModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.PledgeMoneyFragment;
import com.pridatra.usecar.mvp.ui.sidebar.PledgeMoneyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPledgeMoneyComponent implements PledgeMoneyComponent {
  private Provider<PledgeMoneyModel> pledgeMoneyModel;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.e.f_2> imageLoader;

  private Provider<DepositRefundContract2.Model> pledgeMoneyService;

  private Provider<DepositRefundContract2.View2> pledgeMoneyApi;

  private Provider<Application> application;

  private Provider<com.jess.arms.e.c_2> appConfig;

  private Provider<DepositPresenter> presenterProvider;

  private MembersInjector<PledgeMoneyFragment> fragmentInjector;

  private DaggerPledgeMoneyComponent(Builder builder) {
    initialize(builder);
  }



  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before the create call that reads it; the three dependency
   * lookups only need to come before the presenter factory.
   */
  private void initialize(final Builder builder) {
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // The members injector is a no-op; the repository manager is the model's one factory argument,
    // and DoubleCheck makes a single model per component.
    this.pledgeMoneyModel = DoubleCheck.provider(
        PledgeMoneyModel_Factory.create(MembersInjectors.noOp(), imageLoader));
    // Not cached here: every get on this provider goes through the module factory, so whether
    // repeated gets share one Model depends on the module method.
    this.pledgeMoneyService =
        PledgeMoneyPresenterFactory.create(builder.module, pledgeMoneyModel);
    // View2 is likewise left uncached.
    this.pledgeMoneyApi = PledgeMoneyViewFactory.create(builder.module);
    this.application = new ApplicationProvider(builder.appComponent);
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.appConfig = new ConfigProvider(builder.appComponent);
    // The presenter's members injector is a no-op, so its inputs arrive as factory arguments in
    // the order Model, View2, Application, error handler, appManager; DoubleCheck keeps one
    // presenter per component.
    this.presenterProvider = DoubleCheck.provider(DepositPresenterFactory.create(MembersInjectors.noOp(), pledgeMoneyService, pledgeMoneyApi, application, errorHandler, appConfig));
    this.fragmentInjector = PledgeMoneyFragment_MembersInjector.create(presenterProvider);
  }


  @Override
  public void inject(PledgeMoneyFragment fragment) {
    // Sets the fragment's members from the cached presenter provider, so fragments injected by the
    // same component share one presenter.
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Typed c_2 but filled from appManager() on every get; like the other nested providers, it
   * throws NullPointerException with the message below when the dependency returns null.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ConfigProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed f_2 but filled from repositoryManager(); this is the model factory's only input.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * setModule and setAppComponent throw NullPointerException on null. build throws
   * IllegalStateException naming PledgeMoneyModule or the a_2 class, in that order, for whichever
   * was never set.
   */
  public static final class Builder {
    private PledgeMoneyModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public PledgeMoneyComponent build() {
      if (module == null) {
        throw new IllegalStateException(PledgeMoneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPledgeMoneyComponent(this);
    }

    public Builder setModule(PledgeMoneyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
