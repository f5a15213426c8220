/*
 * Assembles what TicketHistoryActivity needs from a TicketHistoryModule and an a_2 instance.
 * TicketHistoryModel is created with the f_2 returned by repositoryManager(), and its Gson and
 * Application are supplied through a members injector. The module wraps the model as
 * InvoiceHistoryContract.Model and provides the View2. InvoiceHistoryPresenterFactory gets only
 * that Model and View2 as providers, while the presenter's RxErrorHandler, Application and c_2
 * come through a separate members injector. inject then passes the finished presenter to the
 * activity.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.e.f_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.InvoiceHistoryContract;
import com.pridatra.usecar.presenter.BaseActivityMembersInjector;
import com.pridatra.usecar.presenter.InvoiceHistoryPresenter;
import com.pridatra.usecar.presenter.InvoiceHistoryPresenterFactory;
import com.pridatra.usecar.di.module.TicketHistoryModule;
import com.pridatra.usecar.di.module.TicketHistoryPresenterFactory;
import com.pridatra.usecar.di.module.TicketProvidesModuleFactory;
import com.pridatra.usecar.mvp.model.TicketHistoryModel;
import com.pridatra.usecar.mvp.model.TicketHistoryModel_Factory;
import com.pridatra.usecar.mvp.model.TicketHistoryModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.TicketHistoryActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TicketHistoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTicketHistoryComponent implements TicketHistoryComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<c_2> appManagerProvider;

  private MembersInjector<InvoiceHistoryPresenter> presenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TicketHistoryModel> modelMembersInjector;

  private Provider<f_2> repositoryManagerProvider;

  private Provider<TicketHistoryModel> modelProvider;

  private Provider<InvoiceHistoryContract.Model> provideModelProvider;

  private Provider<InvoiceHistoryContract.View2> provideViewProvider;

  private Provider<InvoiceHistoryPresenter> presenterProvider;

  private MembersInjector<TicketHistoryActivity> activityMembersInjector;

  private DaggerTicketHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields it is given at that moment, so the assignments
   * run in dependency order. For example, presenterMembersInjector needs all three a_2-backed
   * providers assigned first, or it would receive nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider =
        new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
          // The Factory keeps the builder's appComponent and calls a_2 on every get without
          // caching; a null result throws NullPointerException with the message shown.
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

    // This injector is typed for InvoiceHistoryPresenter and later handed to
    // InvoiceHistoryPresenterFactory. That is how the error handler, application and c_2 reach the
    // presenter, since the factory takes only the Model and View2 as providers.
    this.presenterMembersInjector =
        BaseActivityMembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, appManagerProvider);

    this.gsonProvider =
        new Factory<Gson>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Gson and Application reach TicketHistoryModel through this injector rather than through the
    // factory's provider argument.
    this.modelMembersInjector =
        TicketHistoryModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new Factory<f_2>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public f_2 get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized, so each component instance builds at most one TicketHistoryModel, which the
    // module's provide method then wraps.
    this.modelProvider =
        DoubleCheck.provider(
            TicketHistoryModel_Factory.create(modelMembersInjector, repositoryManagerProvider));

    this.provideModelProvider =
        DoubleCheck.provider(TicketHistoryPresenterFactory.create(builder.module, modelProvider));

    // The View2 comes from the module and is also created at most once per component.
    this.provideViewProvider =
        DoubleCheck.provider(TicketProvidesModuleFactory.create(builder.module));

    // The presenter is memoized, so repeated inject calls on one component reuse the same
    // InvoiceHistoryPresenter.
    this.presenterProvider =
        DoubleCheck.provider(
            InvoiceHistoryPresenterFactory.create(
                presenterMembersInjector, provideModelProvider, provideViewProvider));

    this.activityMembersInjector =
        TicketHistoryActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TicketHistoryActivity activity) {
    // Sets the activity's injected presenter on each call.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TicketHistoryModule module;

    private a_2 appComponent;

    private Builder() {}

    /**
     * For example, omitting ticketHistoryModule makes build throw IllegalStateException with that
     * module's canonical class name plus " must be set".
     */
    public TicketHistoryComponent build() {
      if (module == null) {
        throw new IllegalStateException(TicketHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketHistoryComponent(this);
    }

    public Builder ticketHistoryModule(TicketHistoryModule module) {
      // A null module is rejected here with NullPointerException, so build only has to detect
      // setters that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
