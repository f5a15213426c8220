/*
 * Assembles the object graph for WalletActivity around an AccountPresenter. A builder collects a
 * WalletModule and a com.jess.arms.b.a.a_2 dependency, and the constructor runs initialize once to
 * chain providers. inject() then passes the activity to a members injector built on the presenter
 * provider. The presenter's field injector takes only the error handler and application, while
 * WalletModel's takes Gson and application, so no c_2 provider exists here. The model, both
 * module-supplied contract objects and the presenter are cached with DoubleCheck per component.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pridatra.usecar.contract.AccountsContract;
import com.pridatra.usecar.presenter.AccountPresenter;
import com.pridatra.usecar.presenter.AccountPresenterFactory3;
import com.pridatra.usecar.presenter.AppMembersInjector2;
import com.pridatra.usecar.di.module.ProvideWarrantyViewFactory;
import com.pridatra.usecar.di.module.WalletModule;
import com.pridatra.usecar.di.module.WalletProvidesModule;
import com.pridatra.usecar.mvp.model.WalletModel;
import com.pridatra.usecar.mvp.model.WalletModel_Factory;
import com.pridatra.usecar.mvp.model.WalletModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.sidebar.WalletActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WalletInjectors;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletComponent implements WalletComponent {
  private Provider<AccountsContract.Model> walletRepository;

  private Provider<AccountsContract.View2> walletLocalSource;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<Application> application;

  private Provider<Gson> gson;

  private MembersInjector<WalletModel> walletModelMembersInjector;

  private Provider<com.jess.arms.e.f_2> repositoryManager;

  private Provider<WalletModel> walletModel;

  /**
   * Field injector for AccountPresenter, built from two providers. It is handed to the presenter
   * factory rather than used here.
   */
  private MembersInjector<AccountPresenter> walletRouter;

  private Provider<AccountPresenter> walletPresenter;

  private MembersInjector<WalletActivity> walletInjector;

  private DaggerWalletComponent(WalletComponentBuilder builder) {
    initialize(builder);
  }

  public static WalletComponentBuilder builder() {
    return new WalletComponentBuilder();
  }

  /**
   * Every create call captures the provider fields as they stand, so each provider is assigned
   * before its first user. The application provider, shared by both field injectors, must precede
   * both.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final WalletComponentBuilder builder) {

    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.walletRouter = AppMembersInjector2.create(errorHandler, application);

    this.gson = new GsonProvider(builder.appComponent);

    // The model gets a real field injector built from Gson and application, instead of a no-op
    // one.
    this.walletModelMembersInjector = WalletModel_MembersInjector.create(gson, application);

    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    // Builds the model from its injector and the repository manager provider, cached once per
    // component.
    this.walletModel =
        DoubleCheck.provider(
            WalletModel_Factory.create(walletModelMembersInjector, repositoryManager));

    // AccountsContract.Model comes from the module and the cached model. builder.walletModule is
    // non-null because build() checks it.
    this.walletRepository =
        DoubleCheck.provider(
            WalletProvidesModule.create(builder.walletModule, walletModel));

    // The View2 value comes from the module alone and is also cached.
    this.walletLocalSource =
        DoubleCheck.provider(ProvideWarrantyViewFactory.create(builder.walletModule));

    // Builds the presenter from its injector and the cached Model and View2 providers. One
    // instance is shared by all inject() calls on this component.
    this.walletPresenter =
        DoubleCheck.provider(
            AccountPresenterFactory3.create(walletRouter, walletRepository, walletLocalSource));

    this.walletInjector = WalletInjectors.create(walletPresenter);
  }

  /**
   * Delegates to the activity injector. Construction only links providers, so the presenter chain
   * is first built when a get() reaches it.
   */
  @Override
  public void inject(WalletActivity activity) {
    walletInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs. Setters chain, throw NullPointerException on null right away,
   * and replace earlier values.
   */
  public static final class WalletComponentBuilder {
    private WalletModule walletModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private WalletComponentBuilder() {}

    /**
     * The module is checked before the dependency, so setting only the dependency reports
     * WalletModule. Each success returns a new component with separate caches.
     */
    public WalletComponent build() {
      if (walletModule == null) {
        throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletComponent(this);
    }

    public WalletComponentBuilder walletModule(WalletModule walletModule) {
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public WalletComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on the dependency at each get(), throwing NullPointerException with
   * the shown message on null.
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
   * Same null-checked lookup for the RxErrorHandler.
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
   * Same lookup for Gson. Only the model's field injector uses it.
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
   * Same lookup for the Application, feeding both field injectors.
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
}
