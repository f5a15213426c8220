/*
 * Builds the object graph for RecommendStationSearchActivity and injects it with a
 * PoiSearchPresenter. Both the presenter and RecommendStationSearchModel receive part of their
 * dependencies through members injectors handed to their factories. The presenter gets the error
 * handler, Application and app manager this way, and the model gets Gson and Application. The
 * repository manager and the contract bindings arrive as factory inputs instead. The model, the
 * module's PoiSearchContract Model and View2 bindings, and the presenter are DoubleCheck-cached,
 * so one component instance yields at most one of each.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.PoiSearchContract;
import com.pridatra.usecar.di.module.ProvideRecommendViewFactory;
import com.pridatra.usecar.di.module.RecommendStationSearchModule;
import com.pridatra.usecar.di.module.RecommendStationSearchPresenterFactory;
import com.pridatra.usecar.mvp.model.RecommendStationSearchModel;
import com.pridatra.usecar.mvp.model.RecommendStationSearchModel_Factory;
import com.pridatra.usecar.mvp.model.RecommendStationSearchModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.RecommendStationSearchActivity;
import com.pridatra.usecar.mvp.ui.main.RecommendStationSearchActivityMembersInjector;
import com.pridatra.usecar.presenter.FirstAppMembersInjector;
import com.pridatra.usecar.presenter.PoiSearchPresenter;
import com.pridatra.usecar.presenter.PoiSearchPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendStationSearchComponent implements RecommendStationSearchComponent2 {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> coreProvider;

  /**
   * Field injector for the presenter, passed into its factory so these three values are set on the
   * presenter after it is constructed.
   */
  private MembersInjector<PoiSearchPresenter> searchStationInjector;

  private Provider<Gson> gsonProvider;

  /**
   * Field injector supplying Gson and Application to the model. The factory applies it to each
   * model it creates, which DoubleCheck limits to one per component.
   */
  private MembersInjector<RecommendStationSearchModel> searchModelInjector;

  private Provider<com.jess.arms.e.f_2> frameworkProvider;

  /**
   * Cached model whose factory receives only the repository manager; the rest comes from
   * searchModelInjector.
   */
  private Provider<RecommendStationSearchModel> searchModelProvider;

  /**
   * Model binding of PoiSearchContract, derived by the module from the cached station search
   * model.
   */
  private Provider<PoiSearchContract.Model> searchApiProvider;

  /**
   * View2 binding supplied by the module with no other inputs.
   */
  private Provider<PoiSearchContract.View2> searchLocalProvider;

  private Provider<PoiSearchPresenter> searchPresenterProvider;

  private MembersInjector<RecommendStationSearchActivity> searchActivityInjector;

  private RecommendStationSearchComponent(RecommendStationSearchComponentBuilder builder) {
    initialize(builder);
  }

  public static RecommendStationSearchComponentBuilder builder() {
    return new RecommendStationSearchComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RecommendStationSearchComponentBuilder builder) {
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.coreProvider = new CoreProvider(builder.appComponent);
    this.searchStationInjector =
        FirstAppMembersInjector.create(errorHandlerProvider, applicationProvider, coreProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.searchModelInjector =
        RecommendStationSearchModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.frameworkProvider = new FrameworkProvider(builder.appComponent);
    this.searchModelProvider =
        DoubleCheck.provider(
            RecommendStationSearchModel_Factory.create(
                searchModelInjector, frameworkProvider));
    this.searchApiProvider =
        DoubleCheck.provider(
            RecommendStationSearchPresenterFactory.create(
                builder.searchModule, searchModelProvider));
    this.searchLocalProvider = DoubleCheck.provider(ProvideRecommendViewFactory.create(builder.searchModule));
    // This factory takes only the injector and the two contract bindings; the framework values
    // reach the presenter through searchStationInjector.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            PoiSearchPresenterFactory.create(
                searchStationInjector, searchApiProvider, searchLocalProvider));
    // Holds the cached presenter provider, so repeated inject calls on one component give every
    // activity the same presenter.
    this.searchActivityInjector =
        RecommendStationSearchActivityMembersInjector.create(searchPresenterProvider);
  }

  @Override
  public void inject(RecommendStationSearchActivity activity) {
    // The first call constructs the model, bindings and presenter in dependency order; later calls
    // reuse them.
    searchActivityInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required. Setters reject null at once with NullPointerException and return
   * this; calling one twice keeps the last value.
   */
  public static final class RecommendStationSearchComponentBuilder {
    private RecommendStationSearchModule searchModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private RecommendStationSearchComponentBuilder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking searchModule before
     * appComponent.
     */
    public RecommendStationSearchComponent2 build() {
      if (searchModule == null) {
        throw new IllegalStateException(
            RecommendStationSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new RecommendStationSearchComponent(this);
    }

    public RecommendStationSearchComponentBuilder setModule(
        RecommendStationSearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public RecommendStationSearchComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters call appComponent on each get() without caching; a null result becomes
   * NullPointerException with the fixed message.
   */
  private static class FrameworkProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    FrameworkProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is read in this component only by the model's members injector.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CoreProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    CoreProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
