/*
 * Wires the object graph for LoginActivity: a builder collects a LoginModule and an appComponent,
 * initialize turns them into provider chains, and inject hands the activity its LoginPresenter.
 * Framework values come lazily from appComponent's repositoryManager(), rxErrorHandler(),
 * appManager() and application() through small adapter providers that reject null. LoginModel, the
 * module's Model and View2 bindings and the presenter are each wrapped in DoubleCheck. As a
 * result, one component instance builds each at most once, and later requests reuse it. The
 * presenter depends on the Model binding, which depends on LoginModel, which depends on the
 * repository manager.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.LoginContract2;
import com.pridatra.usecar.di.module.LoginModule;
import com.pridatra.usecar.di.module.LoginPresenterFactory;
import com.pridatra.usecar.di.module.LoginProvidesModuleFactory2;
import com.pridatra.usecar.mvp.model.LoginModel;
import com.pridatra.usecar.mvp.model.LoginModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity_MembersInjector;
import com.pridatra.usecar.presenter2.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginComponent implements LoginComponent2 {
  /**
   * Model binding of LoginContract2, produced by the module from the cached LoginModel and fed to
   * the presenter.
   */
  private Provider<LoginContract2.Model> loginApiProvider;

  /**
   * View2 binding taken from the module alone, with no other inputs.
   */
  private Provider<LoginContract2.View2> loginLocalProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.e.c_2> coreProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<com.jess.arms.e.f_2> frameworkProvider;

  private MembersInjector<LoginActivity> loginActivityInjector;

  /**
   * Private: instances come only from LoginComponentBuilder.build(), which has already checked
   * that both inputs are set.
   */
  private LoginComponent(LoginComponentBuilder builder) {
    initialize(builder);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginComponentBuilder builder) {
    this.frameworkProvider = new FrameworkProvider(builder.appComponent);
    // noOp means no field injection runs on the new LoginModel; its one dependency arrives through
    // the factory.
    this.loginModelProvider =
        DoubleCheck.provider(LoginModel_Factory.create(MembersInjectors.noOp(), frameworkProvider));
    this.loginApiProvider =
        DoubleCheck.provider(LoginPresenterFactory.create(builder.loginModule, loginModelProvider));
    this.loginLocalProvider = DoubleCheck.provider(LoginProvidesModuleFactory2.create(builder.loginModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.coreProvider = new CoreProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Argument order follows the factory's create signature: Model, View2, error handler, app
    // manager, Application.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            com.pridatra.usecar.presenter2.LoginPresenterFactory.create(
                MembersInjectors.<LoginPresenter>noOp(),
                loginApiProvider,
                loginLocalProvider,
                errorHandlerProvider,
                coreProvider,
                applicationProvider));
    // The injector holds only the cached presenter provider, so every activity injected through
    // this component receives the same LoginPresenter.
    this.loginActivityInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Sets the activity's injectable fields; the first call triggers construction of the whole
    // chain, and later calls reuse the cached objects.
    loginActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs. Setters reject null at once with NullPointerException and return the
   * builder for chaining; a second call replaces the earlier value.
   */
  public static final class LoginComponentBuilder {
    private LoginModule loginModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private LoginComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the missing type if either input was never set. The
     * module is checked first, so when both are missing only the module is reported.
     */
    public LoginComponent2 build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new LoginComponent(this);
    }

    public LoginComponentBuilder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public LoginComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter providers like this one call appComponent afresh on every get() with no caching, and
   * throw NullPointerException with the fixed message if the call returns null.
   */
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
}
