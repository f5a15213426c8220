/*
 * Assembles the object graph for RecommendStationActivity around a StationPresenter. A builder
 * collects a RecommendStationModule and a com.jess.arms.b.a.a_2 dependency, and the constructor
 * runs initialize once to chain providers. inject() then hands the activity to a members injector
 * built on the presenter provider. Two further members injectors take part: one for the presenter,
 * fed by error handler, application and c_2 providers, and one for RecommendStationModel, fed by
 * Gson and application. The model, both module-supplied contract objects and the presenter are
 * cached with DoubleCheck, one of each per component.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.RecommendStationContract;
import com.pridatra.usecar.presenter.PresenterInjectorFactory3;
import com.pridatra.usecar.presenter.StationPresenter;
import com.pridatra.usecar.presenter.StationPresenterFactory;
import com.pridatra.usecar.di.module.ProvideRepositoryFactory;
import com.pridatra.usecar.di.module.RecommendStationModule;
import com.pridatra.usecar.di.module.RecommendStationProvidesModule;
import com.pridatra.usecar.mvp.model.RecommendStationModel;
import com.pridatra.usecar.mvp.model.RecommendStationModel_Factory;
import com.pridatra.usecar.mvp.model.RecommendStationModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.RecommendStationActivity;
import com.pridatra.usecar.mvp.ui.main.RecommendStationActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecommendStationComponent implements RecommendStationComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<Application> application;

  private Provider<com.jess.arms.e.c_2> cacheFactory;

  /**
   * Field injector for StationPresenter. It is passed to the presenter factory instead of being
   * applied here.
   */
  private MembersInjector<StationPresenter> recommendStationRouter;

  private Provider<Gson> gson;

  /**
   * Field injector for the model, built from the Gson and application providers. The model factory
   * therefore receives a real injector rather than a no-op one.
   */
  private MembersInjector<RecommendStationModel> recommendStationMembersInjector;

  private Provider<com.jess.arms.e.f_2> repositoryManager;

  private Provider<RecommendStationModel> recommendStationModel;

  private Provider<RecommendStationContract.Model> recommendStationRepository;

  private Provider<RecommendStationContract.View2> recommendStationLocalSource;

  private Provider<StationPresenter> recommendStationPresenter;

  private MembersInjector<RecommendStationActivity> recommendStationInjector;

  private DaggerRecommendStationComponent(RecommendStationComponentBuilder builder) {
    initialize(builder);
  }

  public static RecommendStationComponentBuilder builder() {
    return new RecommendStationComponentBuilder();
  }

  /**
   * Each create call captures the current values of the provider fields passed in, so every
   * provider is assigned before its first use. For example, the application provider must precede
   * both the presenter injector and the model injector that share it. Nothing calls the dependency
   * yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RecommendStationComponentBuilder builder) {

    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.cacheFactory = new CacheFactoryProvider(builder.appComponent);

    this.recommendStationRouter =
        PresenterInjectorFactory3.create(errorHandler, application, cacheFactory);

    // Gson comes from the dependency and must be set before the model injector below captures it.
    this.gson = new GsonProvider(builder.appComponent);

    this.recommendStationMembersInjector =
        RecommendStationModel_MembersInjector.create(gson, application);

    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    // The model factory combines its field injector with the repository manager provider.
    // DoubleCheck keeps one RecommendStationModel per component.
    this.recommendStationModel =
        DoubleCheck.provider(
            RecommendStationModel_Factory.create(
                recommendStationMembersInjector, repositoryManager));

    // The module turns the cached model into the RecommendStationContract.Model.
    // builder.recommendStationModule is guaranteed non-null by build().
    this.recommendStationRepository =
        DoubleCheck.provider(
            RecommendStationProvidesModule.create(
                builder.recommendStationModule, recommendStationModel));

    // The View2 value depends only on the module and is also cached per component.
    this.recommendStationLocalSource =
        DoubleCheck.provider(ProvideRepositoryFactory.create(builder.recommendStationModule));

    // Builds the presenter from its field injector plus the cached Model and View2 providers. It
    // is cached, so repeated inject() calls share it.
    this.recommendStationPresenter =
        DoubleCheck.provider(
            StationPresenterFactory.create(
                recommendStationRouter, recommendStationRepository, recommendStationLocalSource));

    this.recommendStationInjector =
        RecommendStationActivityMembersInjector.create(recommendStationPresenter);
  }

  /**
   * Delegates to the activity injector. Construction only linked providers, so the presenter,
   * model and module objects are first built when a get() reaches them.
   */
  @Override
  public void inject(RecommendStationActivity activity) {
    recommendStationInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs. Setters chain, throw NullPointerException on null right away,
   * and replace any earlier value.
   */
  public static final class RecommendStationComponentBuilder {
    private RecommendStationModule recommendStationModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private RecommendStationComponentBuilder() {}

    /**
     * Checks the module first, then the dependency; with only the module set, the error names the
     * a_2 class. Every successful call yields a fresh component with its own caches.
     */
    public RecommendStationComponent build() {
      if (recommendStationModule == null) {
        throw new IllegalStateException(
            RecommendStationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendStationComponent(this);
    }

    public RecommendStationComponentBuilder recommendStationModule(
        RecommendStationModule recommendStationModule) {
      this.recommendStationModule = Preconditions.checkNotNull(recommendStationModule);
      return this;
    }

    public RecommendStationComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads repositoryManager() from the dependency on each get(), throwing NullPointerException
   * with the shown message on null.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null-checked lookup for the RxErrorHandler, via rxErrorHandler().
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

  /**
   * Same lookup for Gson, via gson(). It feeds only the model's field injector.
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

  /**
   * Same lookup for the Application. This one provider feeds both members injectors.
   */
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
   * Supplies the c_2 value through the dependency's appManager() method, null-checked alike.
   */
  private static class CacheFactoryProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    CacheFactoryProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
