/*
 * Wires the energy ranking activity to its presenter. Builder collects an EnergyRankingModule and
 * the a_2 dependency, and initialize turns them into a chain of providers. Nested classes read
 * four values from the dependency, and those values feed the model factory. The model feeds the
 * module's Model factory, and Model, View2 and a presenter members injector together feed the
 * presenter factory. DoubleCheck keeps one model, Model, View2 and presenter per component
 * instance.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.EnergyRankingContract;
import com.pridatra.usecar.presenter.EnergyRankInjector;
import com.pridatra.usecar.presenter.EnergyRankPresenter;
import com.pridatra.usecar.presenter.EnergyRankPresenterInjector;
import com.pridatra.usecar.di.module.EnergyRankingModule;
import com.pridatra.usecar.di.module.EnergyRankingPresenterFactory;
import com.pridatra.usecar.di.module.EnergyRankingViewFactory;
import com.pridatra.usecar.mvp.model.EnergyRankingModel;
import com.pridatra.usecar.mvp.model.EnergyRankingModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.EnergyRankingActivity;
import com.pridatra.usecar.mvp.ui.sidebar.EnergyRankingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEnergyRankingComponent implements EnergyRankingComponent {
  private Provider<Application> application;

  private Provider<EnergyRankingModel> rankingModel;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private MembersInjector<EnergyRankPresenter> rankingPresenter;

  private Provider<com.jess.arms.e.f_2> imageLoader;

  private Provider<Gson> gson;

  private Provider<EnergyRankingContract.Model> rankingService;

  private Provider<EnergyRankingContract.View2> rankingApi;

  private Provider<EnergyRankPresenter> rankingPresenterProvider;

  private MembersInjector<EnergyRankingActivity> activityInjector;
  private DaggerEnergyRankingComponent(Builder builder) {
    initialize(builder);
  }



  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that takes it, because every create call receives
   * the field's value at that moment. Moving a line above its inputs would hand that factory null.
   * A wrapped factory runs only on the first get of its DoubleCheck provider, not here.
   */
  private void initialize(final Builder builder) {
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    // This presenter members injector is supplied only with the error handler; the presenter
    // factory receives it together with the Model and View2 providers.
    this.rankingPresenter = EnergyRankInjector.create(errorHandler);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // The model's members injector is a no-op, so the repository manager, Gson and Application
    // reach it only as factory arguments; the DoubleCheck wrapper makes one model per component.
    this.rankingModel = DoubleCheck.provider(
        EnergyRankingModel_Factory.create(MembersInjectors.noOp(), imageLoader, gson, application));
    this.rankingService =
        DoubleCheck.provider(EnergyRankingPresenterFactory.create(builder.module, rankingModel));
    // View2 depends on the module alone and, like Model, is cached, so the presenter gets the same
    // instance from this component each time.
    this.rankingApi = DoubleCheck.provider(EnergyRankingViewFactory.create(builder.module));
    this.rankingPresenterProvider = DoubleCheck.provider(EnergyRankPresenterInjector.create(rankingPresenter, rankingService, rankingApi));
        this.activityInjector = EnergyRankingActivity_MembersInjector.create(rankingPresenterProvider);
  }


  @Override
  public void inject(EnergyRankingActivity activity) {
   // The first call triggers the cached chain from model to presenter. Later calls on this
   // component reuse that presenter, while another component made through builder() builds its
   // own.
   activityInjector.injectMembers(activity);
  }

  /**
   * Looks up rxErrorHandler() on the dependency at every get, with no caching of its own, and
   * throws NullPointerException carrying the message below if that returns null; the other three
   * nested providers follow the same pattern.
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

  /**
   * Typed f_2 but filled from repositoryManager(); this is the value the model factory receives.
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
   * Setters reject null at once with NullPointerException. build throws IllegalStateException
   * naming the class of a part that was never set, checking the module first, so
   * builder().appComponent(c).build() fails on EnergyRankingModule.
   */
  public static final class Builder {
    private EnergyRankingModule module;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public EnergyRankingComponent build() {
      if (module == null) {
        throw new IllegalStateException(EnergyRankingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnergyRankingComponent(this);
    }

    public Builder energyRankingModule(EnergyRankingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
