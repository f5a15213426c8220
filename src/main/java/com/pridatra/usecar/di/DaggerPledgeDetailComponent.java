/*
 * Wires the pledge detail activity to a DepositTransPresenter. Here two members injectors carry
 * values. One gives the presenter the error handler, Application and appManager; the other gives
 * the model Gson and Application, while the model factory also gets the repository manager. The
 * model flows into the module's DepositTransDetailContract Model, which, with the module's View2
 * and the presenter injector, feeds the presenter factory. DoubleCheck keeps one model, Model,
 * View2 and presenter per component.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.DepositTransDetailContract;
import com.pridatra.usecar.presenter.BaseComponentMembersInjector;
import com.pridatra.usecar.presenter.DepositTransPresenter;
import com.pridatra.usecar.presenter.DepositTransPresenterFactory2;
import com.pridatra.usecar.di.module.PledgeDetailContractFactory;
import com.pridatra.usecar.di.module.PledgeDetailModule;
import com.pridatra.usecar.di.module.PledgeDetailViewFactory;
import com.pridatra.usecar.mvp.model.PledgeDetailModel;
import com.pridatra.usecar.mvp.model.PledgeDetailModel_Factory;
import com.pridatra.usecar.mvp.model.PledgeDetailModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.PledgeDetailActivity;
import com.pridatra.usecar.mvp.ui.main.PledgeDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPledgeDetailComponent implements PledgeDetailComponent {
  private Provider<Application> application;

  private Provider<PledgeDetailModel> pledgeDetailModel;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private MembersInjector<DepositTransPresenter> pledgeDetailContract;

  private Provider<Gson> gson;

  private Provider<com.jess.arms.e.f_2> imageLoader;

  private Provider<DepositTransDetailContract.Model> pledgeDetailService;

  private Provider<DepositTransDetailContract.View2> pledgeDetailApi;

  private Provider<com.jess.arms.e.c_2> appConfig;

  private Provider<DepositTransPresenter> presenterProvider;

  private MembersInjector<PledgeDetailActivity> activityInjector;

  private MembersInjector<PledgeDetailModel> modelInjector;

  private DaggerPledgeDetailComponent(Builder builder) {
    initialize(builder);
  }



  public static Builder builder() {
    return new Builder();
  }

  /**
   * The dependency lookups are created first because both members injectors read them, and each
   * injector is created before the factory that takes it. Reordering so a field is read before its
   * assignment would pass null into that create call.
   */
  private void initialize(final Builder builder) {
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.appConfig = new ConfigProvider(builder.appComponent);
    // A MembersInjector for DepositTransPresenter; it receives the error handler, Application and
    // appManager providers and is then handed to the presenter factory.
    this.pledgeDetailContract = BaseComponentMembersInjector.create(errorHandler, application, appConfig);
    this.gson = new GsonProvider(builder.appComponent);
    // This model members injector is fed Gson and Application. The model factory takes it along
    // with the repository manager, so those two values reach the model as injected members rather
    // than as factory arguments.
    this.modelInjector = PledgeDetailModel_MembersInjector.create(gson, application);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // One model per component, because the DoubleCheck wrapper calls the factory only on the first
    // get.
    this.pledgeDetailModel =
        DoubleCheck.provider(
            PledgeDetailModel_Factory.create(
                modelInjector, imageLoader));
    this.pledgeDetailService =
        DoubleCheck.provider(PledgeDetailContractFactory.create(builder.module, pledgeDetailModel));
    this.pledgeDetailApi = DoubleCheck.provider(PledgeDetailViewFactory.create(builder.module));
    // The presenter is cached too, so the activity injector receives the same
    // DepositTransPresenter from this component each time.
    this.presenterProvider =
        DoubleCheck.provider(
                DepositTransPresenterFactory2.create(
                    pledgeDetailContract, pledgeDetailService, pledgeDetailApi));
    this.activityInjector =
        PledgeDetailActivityMembersInjector.create(presenterProvider);
  }


  @Override
  public void inject(PledgeDetailActivity activity) {
    // Fills the activity's members through the presenter provider; the first call here builds the
    // whole chain from model to presenter.
    activityInjector.injectMembers(activity);
  }

  /**
   * Calls repositoryManager() on the dependency at every get, with no caching, and throws
   * NullPointerException with the message below if it returns null; the four nested providers
   * after it work the same way on their own methods.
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

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed c_2 but filled from appManager(); in this component it reaches only the presenter
   * members injector.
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

  /**
   * setModule and setAppComponent throw NullPointerException on null. build throws
   * IllegalStateException if either was skipped, checking the module first, so
   * builder().setAppComponent(c).build() names PledgeDetailModule.
   */
  public static final class Builder {
    private PledgeDetailModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public PledgeDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(PledgeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPledgeDetailComponent(this);
    }

    public Builder setModule(PledgeDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
