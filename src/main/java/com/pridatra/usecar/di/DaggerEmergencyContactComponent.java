/*
 * Wires the object graph that EmergencyContactActivity receives. Builder gathers an
 * EmergencyContactModule and an a_2 instance, and the private constructor passes it to initialize,
 * which assigns every provider field once. Values from a_2 (Gson, Application, the f_2 from
 * repositoryManager(), RxErrorHandler and c_2) feed EmergencyContactModel; the module turns that
 * model into the contract Model and supplies the View2. LoginPresenterFactory2 combines them into
 * a LoginPresenter2, and inject hands that presenter to the activity.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.e.f_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.EmergentPersonContract;
import com.pridatra.usecar.presenter.LoginPresenter2;
import com.pridatra.usecar.presenter.LoginPresenterFactory2;
import com.pridatra.usecar.di.module.EmergencyContactModule;
import com.pridatra.usecar.di.module.EmergencyContactPresenterFactory;
import com.pridatra.usecar.di.module.EmergencyContactViewFactory;
import com.pridatra.usecar.mvp.model.EmergencyContactModel;
import com.pridatra.usecar.mvp.model.EmergencyContactModel_Factory;
import com.pridatra.usecar.mvp.model.EmergencyContactModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.EmergencyContactActivity;
import com.pridatra.usecar.mvp.ui.sidebar.EmergencyContactActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEmergencyContactComponent implements EmergencyContactComponent {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<EmergencyContactModel> modelMembersInjector;

  private Provider<f_2> repositoryManagerProvider;

  private Provider<EmergencyContactModel> modelProvider;

  private Provider<EmergentPersonContract.Model> provideModelProvider;

  private Provider<EmergentPersonContract.View2> provideViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> appManagerProvider;

  private Provider<LoginPresenter2> presenterProvider;

  private MembersInjector<EmergencyContactActivity> activityMembersInjector;

  private DaggerEmergencyContactComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the provider fields it names as they stand at
   * that moment, so a field must be assigned before any later line passes it, or the factory would
   * get null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.gsonProvider =
        new Factory<Gson>() {
          // The Factory copies appComponent out of the builder when it is constructed and calls
          // a_2 again on every get, with no caching. A null from the accessor throws
          // NullPointerException with the message shown.
          private final a_2 appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

    // The model's Gson and Application come through this injector, which is passed to
    // EmergencyContactModel_Factory together with the repository manager.
    this.modelMembersInjector =
        EmergencyContactModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new Factory<f_2>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public f_2 get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unlike provideModelProvider below, this provider is not wrapped in DoubleCheck. Its only
    // consumer here is the memoized provideModelProvider.
    this.modelProvider =
        EmergencyContactModel_Factory.create(modelMembersInjector, repositoryManagerProvider);

    // DoubleCheck keeps the first get result, so the contract Model and the View2 are each created
    // at most once per component instance.
    this.provideModelProvider =
        DoubleCheck.provider(EmergencyContactPresenterFactory.create(builder.module, modelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(EmergencyContactViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

    // noOp gives LoginPresenter2 no field injection, so its five collaborators all reach
    // LoginPresenterFactory2 as providers. The memoized result means every activity injected by
    // this component shares one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            LoginPresenterFactory2.create(
                MembersInjectors.<LoginPresenter2>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));

    this.activityMembersInjector =
        EmergencyContactActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(EmergencyContactActivity activity) {
    // Each call sets the activity's injected members; two activities injected by the same
    // component receive the same presenter.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EmergencyContactModule module;

    private a_2 appComponent;

    private Builder() {}

    /**
     * Both inputs are required. For example, skipping emergencyContactModule makes build throw
     * IllegalStateException with the module's canonical class name followed by " must be set".
     */
    public EmergencyContactComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            EmergencyContactModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmergencyContactComponent(this);
    }

    public Builder emergencyContactModule(EmergencyContactModule module) {
      // checkNotNull rejects a null argument here with NullPointerException, so build only has to
      // catch setters that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
