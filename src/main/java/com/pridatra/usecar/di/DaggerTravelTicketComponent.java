/*
 * Builds the graph injected into TravelTicketActivity from a TravelTicketModule2 and an a_2
 * instance. TravelTicketModel is created from the f_2 returned by repositoryManager(), with Gson
 * and Application supplied through a members injector. The module exposes the model as
 * TripListContract.Model and provides the View2. TripListPresenterFactory builds a
 * TripListPresenter from that Model and View2, and its RxErrorHandler, Application and c_2 arrive
 * through PresenterInjectorFactory5. inject gives the resulting presenter to the activity.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.e.f_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.TripListContract;
import com.pridatra.usecar.presenter.PresenterInjectorFactory5;
import com.pridatra.usecar.presenter.TripListPresenter;
import com.pridatra.usecar.presenter.TripListPresenterFactory;
import com.pridatra.usecar.di.module.ProvideViewFactory;
import com.pridatra.usecar.di.module.TravelTicketModule2;
import com.pridatra.usecar.di.module.TravelTicketPresenterFactory;
import com.pridatra.usecar.mvp.model.TravelTicketModel;
import com.pridatra.usecar.mvp.model.TravelTicketModel_Factory;
import com.pridatra.usecar.mvp.model.TravelTicketModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.TravelTicketActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TravelTicketActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTravelTicketComponent implements TravelTicketComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<c_2> appManagerProvider;

  private MembersInjector<TripListPresenter> presenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TravelTicketModel> modelMembersInjector;

  private Provider<f_2> repositoryManagerProvider;

  private Provider<TravelTicketModel> modelProvider;

  private Provider<TripListContract.Model> provideModelProvider;

  private Provider<TripListContract.View2> provideViewProvider;

  private Provider<TripListPresenter> presenterProvider;

  private MembersInjector<TravelTicketActivity> activityMembersInjector;

  private DaggerTravelTicketComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each create call captures the provider fields it
   * is given; for example, modelProvider must exist before TravelTicketPresenterFactory.create
   * reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider =
        new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
          // The Factory holds the builder's appComponent and asks a_2 on every get without
          // caching; a null return throws NullPointerException.
          private final a_2 appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<c_2>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public c_2 get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The injector built here is typed for TripListPresenter and passed to
    // TripListPresenterFactory, so these three a_2 values reach the presenter outside the
    // factory's Model and View2 arguments.
    this.presenterMembersInjector =
        PresenterInjectorFactory5.create(
            rxErrorHandlerProvider, applicationProvider, appManagerProvider);

    this.gsonProvider =
        new Factory<Gson>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // TravelTicketModel's Gson and Application come through this injector, which is passed to the
    // model factory together with the repository manager.
    this.modelMembersInjector =
        TravelTicketModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new Factory<f_2>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public f_2 get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the model, so one TravelTicketModel exists per component instance.
    this.modelProvider =
        DoubleCheck.provider(
            TravelTicketModel_Factory.create(
                modelMembersInjector, repositoryManagerProvider));

    this.provideModelProvider =
        DoubleCheck.provider(TravelTicketPresenterFactory.create(builder.module, modelProvider));

    // The View2 is supplied by the module and memoized, so every consumer in this component shares
    // one instance.
    this.provideViewProvider =
        DoubleCheck.provider(ProvideViewFactory.create(builder.module));

    // The presenter is memoized, so activities injected by the same component receive the same
    // TripListPresenter.
    this.presenterProvider =
        DoubleCheck.provider(
            TripListPresenterFactory.create(
                presenterMembersInjector, provideModelProvider, provideViewProvider));

    this.activityMembersInjector = TravelTicketActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TravelTicketActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TravelTicketModule2 module;

    private a_2 appComponent;

    private Builder() {}

    /**
     * For example, build without travelTicketModule2 throws IllegalStateException with
     * TravelTicketModule2's canonical name followed by " must be set".
     */
    public TravelTicketComponent build() {
      if (module == null) {
        throw new IllegalStateException(TravelTicketModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTravelTicketComponent(this);
    }

    public Builder travelTicketModule2(TravelTicketModule2 module) {
      // checkNotNull makes a null module fail here with NullPointerException rather than later in
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
