/*
 * Wires StationSearchActivity to a SearchStationPresenter. The Builder supplies a
 * StationSearchModule and an a_2 dependency. initialize builds a presenter members injector from
 * the error handler, Application and c_2 providers, and a model members injector from Gson and
 * Application. It creates StationSearchModel, derives the two contract providers from the module
 * and the model, and passes them to ProxyPresenterFactory. The model, the contract providers and
 * the presenter are each cached with DoubleCheck, so one component instance yields one presenter.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.SearchStationContract;
import com.pridatra.usecar.presenter.ProxyPresenterFactory;
import com.pridatra.usecar.presenter.SearchStationPresenter;
import com.pridatra.usecar.presenter.SearchStationPresenterMembersInjector;
import com.pridatra.usecar.di.module.DetailProvidesModuleFactory;
import com.pridatra.usecar.di.module.StationSearchModule;
import com.pridatra.usecar.di.module.StationSearchPresenterFactory;
import com.pridatra.usecar.mvp.model.StationSearchModel;
import com.pridatra.usecar.mvp.model.StationSearchModel_Factory;
import com.pridatra.usecar.mvp.model.StationSearchModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.StationSearchActivity;
import com.pridatra.usecar.mvp.ui.main.StationSearchActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationSearchComponentImpl implements StationSearchComponent {
  private Provider<SearchStationContract.Model> view;

  private Provider<SearchStationContract.View2> repository;

  /**
   * Members injector built from the error handler, Application and c_2 providers;
   * ProxyPresenterFactory receives it with the two contract providers.
   */
  private MembersInjector<SearchStationPresenter> searchStationPresenterMembersInjector;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.e.c_2> imageLoaderProvider;

  private Provider<SearchStationPresenter> searchStationPresenterProvider;

  /**
   * Built from the Gson and Application providers and handed to StationSearchModel_Factory instead
   * of a no-op injector.
   */
  private MembersInjector<StationSearchModel> stationSearchModelMembersInjector;

  private Provider<com.jess.arms.e.f_2> appManagerProvider;

  private Provider<StationSearchModel> stationSearchModelProvider;

  private MembersInjector<StationSearchActivity> stationSearchActivityMembersInjector;

  private Provider<Gson> gsonProvider;

  private StationSearchComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the fields already set, so this sequence is required. The three
   * nested providers must precede the presenter injector, gson and application the model injector,
   * appManagerProvider the model, and view and repository the presenter. Reordering would pass
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.searchStationPresenterMembersInjector = SearchStationPresenterMembersInjector.create(errorHandlerProvider, applicationProvider, imageLoaderProvider);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.stationSearchModelMembersInjector = StationSearchModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // DoubleCheck returns the first StationSearchModel for every later get() on this component.
    this.stationSearchModelProvider = dagger.internal.DoubleCheck.provider(StationSearchModel_Factory.create(stationSearchModelMembersInjector, appManagerProvider));

    // Provider of SearchStationContract.Model built from the module and the cached model, itself
    // cached.
    this.view = dagger.internal.DoubleCheck.provider(StationSearchPresenterFactory.create(builder.stationSearchModule, stationSearchModelProvider));

    // Provider of SearchStationContract.View2 that reads only the module, cached with DoubleCheck.
    this.repository = dagger.internal.DoubleCheck.provider(DetailProvidesModuleFactory.create(builder.stationSearchModule));

    // Cached, so two activities injected through the same component instance share one
    // SearchStationPresenter.
    this.searchStationPresenterProvider = dagger.internal.DoubleCheck.provider(ProxyPresenterFactory.create(searchStationPresenterMembersInjector, view, repository));

    this.stationSearchActivityMembersInjector =
        StationSearchActivityMembersInjector.create(searchStationPresenterProvider);
  }

  @Override
  public void inject(StationSearchActivity activity) {
    // Runs the injector created last in initialize, which reads searchStationPresenterProvider.
    stationSearchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StationSearchModule stationSearchModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the a_2 dependency, so with neither set the
     * IllegalStateException names StationSearchModule.
     */
    public StationSearchComponent build() {
      if (stationSearchModule == null) {
        throw new IllegalStateException(StationSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new StationSearchComponentImpl(this);
    }

    /**
     * A null module fails here with NullPointerException rather than at build(); calling again
     * replaces it.
     */
    public Builder stationSearchModule(StationSearchModule stationSearchModule) {
      this.stationSearchModule = Preconditions.checkNotNull(stationSearchModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like the other nested providers, it holds only the a_2 reference and asks it on each get(); a
   * null answer raises NullPointerException.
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

  /**
   * Each get() calls appComponent.gson() again. This class holds only the appComponent reference.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null gson() result raises NullPointerException with the component-method message before
      // any model sees it.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
}
