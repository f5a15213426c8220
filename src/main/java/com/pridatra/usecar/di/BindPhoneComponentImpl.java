/*
 * Assembles by hand, in the shape of a Dagger component, what the phone-binding activity needs. A
 * builder collects a BindPhoneModule and an a_2 instance, and build() refuses to continue unless
 * both were given. initialize() then chains providers from the a_2 accessors through
 * BindPhoneModel and the two LoginContract bindings into LoginPresenter. inject() hands the
 * activity to a members injector fed from the end of that chain. The model, both contract bindings
 * and the presenter are DoubleCheck-wrapped, so each is built once per component instance.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.LoginContract;
import com.pridatra.usecar.di.module.BindPhoneModule;
import com.pridatra.usecar.di.module.BindPhoneModelFactory;
import com.pridatra.usecar.di.module.BindPhoneViewFactory;
import com.pridatra.usecar.mvp.model.BindPhoneModel;
import com.pridatra.usecar.mvp.model.BindPhoneModel_Factory;
import com.pridatra.usecar.mvp.model.BindPhoneModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.BindPhoneActivity;
import com.pridatra.usecar.mvp.ui.sidebar.BindPhoneActivity_MembersInjector;
import com.pridatra.usecar.presenter.LoginPresenter;
import com.pridatra.usecar.presenter.LoginPresenterFactory;
import com.pridatra.usecar.presenter.LoginPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneComponentImpl implements BindPhoneComponent {

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<c_2> cacheProvider;
  private MembersInjector<LoginPresenter> presenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<BindPhoneModel> bindPhoneMembersInjector;
  private Provider<f_2> appManagerProvider;
  private Provider<BindPhoneModel> bindPhoneModelProvider;
  private Provider<LoginContract.Model> bindPhoneContractViewProvider;
  private Provider<LoginContract.View2> bindPhoneContractProviderB;
  private Provider<LoginPresenter> presenterProvider;
  private MembersInjector<BindPhoneActivity> bindPhoneActivityInjector;

  /**
   * Private, so instances come only from build(), which has already rejected a missing module or
   * a_2; initialize() can therefore read the builder fields without its own null checks.
   */
  private BindPhoneComponentImpl(BindPhoneComponentBuilder builder) {

    initialize(builder);
  }

  public static BindPhoneComponentBuilder builder() {
    return new BindPhoneComponentBuilder();
  }

  /**
   * Order matters: each create call receives the current value of the provider fields passed to
   * it, so every field must be assigned above its first use. Moving, say, the cacheProvider
   * assignment below presenterMembersInjector would hand that injector a null provider.
   */
  private void initialize(final BindPhoneComponentBuilder builder) {
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.cacheProvider =
        new CacheProvider(builder.appComponent);
    this.presenterMembersInjector =
        LoginPresenterMembersInjector.create(errorHandlerProvider, applicationProvider, cacheProvider);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    // Unlike the noOp() model injectors used elsewhere in this package, this one receives the Gson
    // and Application providers, and BindPhoneModel_Factory is given it below.
    this.bindPhoneMembersInjector =
        BindPhoneModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // DoubleCheck makes the first get() build the model through BindPhoneModel_Factory and every
    // later get() on this component return that same object, so the contract binding below always
    // wraps one model.
    this.bindPhoneModelProvider =
        dagger.internal.DoubleCheck.provider(BindPhoneModel_Factory.create(bindPhoneMembersInjector, appManagerProvider));
    this.bindPhoneContractViewProvider =
        dagger.internal.DoubleCheck.provider(
            BindPhoneModelFactory.create(
                builder.bindPhoneModule, bindPhoneModelProvider));
    // The LoginContract.View2 binding depends on the module alone; with DoubleCheck its factory's
    // get() runs at most once per component.
    this.bindPhoneContractProviderB =
        dagger.internal.DoubleCheck.provider(BindPhoneViewFactory.create(builder.bindPhoneModule));
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            LoginPresenterFactory.create(
                presenterMembersInjector, bindPhoneContractViewProvider, bindPhoneContractProviderB));
    this.bindPhoneActivityInjector =
        BindPhoneActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    // Sets the activity's members from the cached presenterProvider, so two activities injected
    // through the same component share one LoginPresenter, while a component made by a fresh
    // builder() starts a new graph.
    bindPhoneActivityInjector.injectMembers(bindPhoneActivity);
  }

  public static final class BindPhoneComponentBuilder {
    private BindPhoneModule bindPhoneModule;
    private a_2 appComponent;

    private BindPhoneComponentBuilder() {}

    /**
     * Checks the module first, then a_2; if only bindPhoneModule(...) was called, the
     * IllegalStateException message is a_2's canonical class name followed by " must be set".
     */
    public BindPhoneComponent build() {
      if (bindPhoneModule == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new BindPhoneComponentImpl(this);
    }

    public BindPhoneComponentBuilder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      // checkNotNull throws NullPointerException at once for a null module, so build() only has to
      // catch the unset case; calling this again replaces the earlier module.
      this.bindPhoneModule = dagger.internal.Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    /**
     * Setter for the a_2 dependency despite its name; it is unrelated to the component's private
     * initialize(builder) and must be called before build().
     */
    public BindPhoneComponentBuilder initialize(a_2 appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts a_2.rxErrorHandler() to Provider: each get() asks the accessor again and throws
   * NullPointerException with the given message if it returns null. The adapters below follow the
   * same pattern for their own accessor.
   */
  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<c_2> {
    private final a_2 appComponent;

    CacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.repositoryManager() as f_2; this is the a_2 value passed directly to the
   * model factory.
   */
  private static class AppManagerProvider implements Provider<f_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
