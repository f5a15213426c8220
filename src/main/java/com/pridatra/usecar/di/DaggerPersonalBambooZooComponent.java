/*
 * Builds the dependency graph for PersonalBambooZooActivity from a PersonalBambooZooModule and an
 * a_2 instance. The f_2 from a_2's repositoryManager() feeds PersonalBambooZooModel, and the
 * module adapts that model into EnergyFriendContract.Model and supplies the View2.
 * FriendEnergyPresenterFactory then builds a FriendEnergyPresenter from those plus the
 * RxErrorHandler, c_2 and Application taken from a_2. inject hands that presenter to the activity.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.jess.arms.b.a.a_2;
import com.jess.arms.e.f_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.EnergyFriendContract;
import com.pridatra.usecar.presenter.FriendEnergyPresenter;
import com.pridatra.usecar.presenter.FriendEnergyPresenterFactory;
import com.pridatra.usecar.di.module.PersonalBambooZooModule;
import com.pridatra.usecar.di.module.PersonalBambooZooPresenterFactory;
import com.pridatra.usecar.di.module.ViewFactory2;
import com.pridatra.usecar.mvp.model.PersonalBambooZooModel;
import com.pridatra.usecar.mvp.model.PersonalBambooZooModel_Factory;
import com.pridatra.usecar.mvp.ui.user.PersonalBambooZooActivity;
import com.pridatra.usecar.mvp.ui.user.PersonalBambooZooActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalBambooZooComponent implements PersonalBambooZooComponent {
  private Provider<f_2> repositoryManagerProvider;

  private Provider<PersonalBambooZooModel> modelProvider;

  private Provider<EnergyFriendContract.Model> provideModelProvider;

  private Provider<EnergyFriendContract.View2> provideViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<FriendEnergyPresenter> presenterProvider;

  private MembersInjector<PersonalBambooZooActivity> activityMembersInjector;

  private DaggerPersonalBambooZooComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in the order they are consumed, because each create call captures the
   * provider objects its arguments refer to at that moment; an unassigned field would be passed as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new Factory<f_2>() {
          // Each a_2-backed Factory keeps the appComponent the builder held and calls the accessor
          // on every get without caching; a null result throws NullPointerException.
          private final a_2 appComponent = builder.appComponent;

          @Override
          public f_2 get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This model receives no Gson or Application: noOp skips field injection, and DoubleCheck
    // keeps a single model per component.
    this.modelProvider =
        DoubleCheck.provider(
            PersonalBambooZooModel_Factory.create(
                MembersInjectors.<PersonalBambooZooModel>noOp(), repositoryManagerProvider));

    // The module-backed providers are memoized as well, so every consumer in this component sees
    // one EnergyFriendContract.Model and one View2.
    this.provideModelProvider =
        DoubleCheck.provider(PersonalBambooZooPresenterFactory.create(builder.module, modelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(ViewFactory2.create(builder.module));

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

    this.applicationProvider =
        new Factory<Application>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp means the presenter has no field injection; its five collaborators are passed to
    // FriendEnergyPresenterFactory instead. DoubleCheck makes every activity injected by this
    // component share one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            FriendEnergyPresenterFactory.create(
                MembersInjectors.<FriendEnergyPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));

    this.activityMembersInjector =
        PersonalBambooZooActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PersonalBambooZooActivity activity) {
    // Sets the activity's injected presenter from the memoized provider.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PersonalBambooZooModule module;

    private a_2 appComponent;

    private Builder() {}

    /**
     * For example, calling build without personalBambooZooModule throws IllegalStateException
     * naming that module's canonical class followed by " must be set".
     */
    public PersonalBambooZooComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            PersonalBambooZooModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalBambooZooComponent(this);
    }

    public Builder personalBambooZooModule(PersonalBambooZooModule module) {
      // A null module fails immediately with NullPointerException instead of surfacing later in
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
