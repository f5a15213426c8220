/*
 * Builds by hand, in the shape of a Dagger component, the graph behind the third-party account
 * binding activity. The builder needs a BindThirdInfoModule and an a_2 instance. initialize() then
 * links providers from a_2 through BindThirdInfoModel and the ThirdPartyBindContract bindings into
 * ThirdAccountPresenter, and inject() sets the activity's members from that presenter provider.
 * The model, the two contract bindings and the presenter are DoubleCheck-wrapped, so each exists
 * once per component, while the a_2 adapters at the bottom call their accessor on every get().
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.ThirdPartyBindContract;
import com.pridatra.usecar.di.module.BindThirdInfoModule;
import com.pridatra.usecar.di.module.BindThirdInfoPresenterFactory;
import com.pridatra.usecar.di.module.BindThirdInfoProvideFactory;
import com.pridatra.usecar.mvp.model.BindThirdInfoModel;
import com.pridatra.usecar.mvp.model.BindThirdInfoModel_Factory;
import com.pridatra.usecar.mvp.ui.main.BindThirdInfoActivity;
import com.pridatra.usecar.mvp.ui.main.BindThirdInfoActivityMembersInjector;
import com.pridatra.usecar.presenter.ThirdAccountPresenter;
import com.pridatra.usecar.presenter.ThirdAccountPresenterFactoryOuter;
import com.pridatra.usecar.presenter.BaseFieldsInjectorFactoryU;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindThirdInfoComponentImpl implements BindThirdInfoComponent {

  private Provider<Application> applicationProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<c_2> cacheProvider;

  private MembersInjector<ThirdAccountPresenter> thirdAccountPresenterMembersInjector;

  private Provider<f_2> appManagerProvider;

  private Provider<BindThirdInfoModel> bindThirdInfoModelProvider;

  private Provider<ThirdPartyBindContract.Model> thirdPartyBindContractModelProvider;

  private Provider<ThirdPartyBindContract.View2> thirdPartyBindViewProvider;

  private Provider<ThirdAccountPresenter> thirdAccountPresenterProvider;

  private MembersInjector<BindThirdInfoActivity> bindThirdInfoActivityInjector;

  private BindThirdInfoComponentImpl(BindThirdInfoComponentBuilder builder) {

    initialize(builder);
  }

  public static BindThirdInfoComponentBuilder builder() {
    return new BindThirdInfoComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order: the three providers above the presenter members
   * injector are passed by value into BaseFieldsInjectorFactoryU.create, so moving any of them
   * below that call would pass null.
   */
  private void initialize(final BindThirdInfoComponentBuilder builder) {
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.errorHandlerProvider =
            new ErrorHandlerProvider(builder.appComponent);
    this.cacheProvider =
            new CacheProvider(builder.appComponent);
    // Members injector for the presenter, built from the application, error handler and cache
    // providers in that order.
    this.thirdAccountPresenterMembersInjector =
            BaseFieldsInjectorFactoryU.create(
                    applicationProvider, errorHandlerProvider, cacheProvider);
    this.appManagerProvider =
            new AppManagerProvider(builder.appComponent);
    // MembersInjectors.noOp() means the model gets no field injection here; only the f_2 provider
    // reaches its factory, and DoubleCheck keeps the first model built.
    this.bindThirdInfoModelProvider =
            dagger.internal.DoubleCheck.provider(BindThirdInfoModel_Factory.create(MembersInjectors.noOp(), appManagerProvider));
    // The module adapts the cached model into the ThirdPartyBindContract.Model binding; the module
    // object is the one handed to the builder.
    this.thirdPartyBindContractModelProvider =
            dagger.internal.DoubleCheck.provider(
                    BindThirdInfoPresenterFactory.create(
                            builder.bindThirdInfoModule, bindThirdInfoModelProvider));
    // The View2 binding depends only on the module, and DoubleCheck runs its factory's get() at
    // most once per component.
    this.thirdPartyBindViewProvider =
            dagger.internal.DoubleCheck.provider(BindThirdInfoProvideFactory.create(builder.bindThirdInfoModule));
    // Cached presenter, so every BindThirdInfoActivity injected through one component receives the
    // same ThirdAccountPresenter.
    this.thirdAccountPresenterProvider =
            dagger.internal.DoubleCheck.provider(
                    ThirdAccountPresenterFactoryOuter.create(
                            thirdAccountPresenterMembersInjector,
                            thirdPartyBindContractModelProvider,
                            thirdPartyBindViewProvider));
    this.bindThirdInfoActivityInjector =
            BindThirdInfoActivityMembersInjector.create(thirdAccountPresenterProvider);
  }

  @Override
  public void inject(BindThirdInfoActivity bindThirdInfoActivity) {
    // Delegates to the activity members injector, which already exists because the constructor ran
    // initialize() before any caller could reach this method.
    bindThirdInfoActivityInjector.injectMembers(bindThirdInfoActivity);
  }

  public static final class BindThirdInfoComponentBuilder {
    private BindThirdInfoModule bindThirdInfoModule;

    private a_2 appComponent;

    private BindThirdInfoComponentBuilder() {}

    /**
     * Checks the module before a_2, so when both are missing the exception names
     * BindThirdInfoModule; each message is the canonical class name plus " must be set".
     */
    public BindThirdInfoComponent build() {
      if (bindThirdInfoModule == null) {
        throw new IllegalStateException(
                BindThirdInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new BindThirdInfoComponentImpl(this);
    }

    public BindThirdInfoComponentBuilder bindThirdInfoModule(
            BindThirdInfoModule bindThirdInfoModule) {
      // checkNotNull rejects a null module with NullPointerException right here rather than at
      // build(); a second call overwrites the first.
      this.bindThirdInfoModule =
              dagger.internal.Preconditions.checkNotNull(bindThirdInfoModule);
      return this;
    }

    /**
     * Sets the a_2 dependency under the name initialize; build() requires it, and it has no link
     * to the component's own initialize(builder).
     */
    public BindThirdInfoComponentBuilder initialize(a_2 appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps a_2.application() as a Provider; get() calls the accessor each time and turns a null
   * result into NullPointerException with the stated message, as the three adapters after it do
   * for their accessors.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<c_2> {
    private final a_2 appComponent;

    CacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<f_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
