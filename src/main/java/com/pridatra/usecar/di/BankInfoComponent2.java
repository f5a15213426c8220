/*
 * Builds the object graph for BankInfoActivity: a builder collects a BankInfoModule and an a_2
 * instance, then initialize() wires providers in dependency order, and inject() hands the activity
 * to an injector holding the presenter provider. Five thin providers read framework objects from
 * a_2 on each request; these feed a members injector for BankCardPresenter and one for
 * BankInfoModel. The model, the contract model and view taken from the module, and the presenter
 * are each wrapped in DoubleCheck. So one component instance creates each of them at most once and
 * shares it across every inject() call. build() throws unless both inputs are set.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.BankCardContract;
import com.pridatra.usecar.di.module.BankInfoModule;
import com.pridatra.usecar.mvp.model.BankInfoModel;
import com.pridatra.usecar.mvp.model.BankInfoModel_Factory;
import com.pridatra.usecar.mvp.model.BankInfoModel_MembersInjector;
import com.pridatra.usecar.mvp.ui.main.BankInfoActivity;
import com.pridatra.usecar.mvp.ui.main.BankInfoActivityMembersInjector;
import com.pridatra.usecar.presenter.BankCardPresenter;
import com.pridatra.usecar.presenter.BankCardPresenterFactory;
import com.pridatra.usecar.presenter.ServiceMembersInjector;
import com.pridatra.usecar.di.module.BankInfoPresenterFactory;
import com.pridatra.usecar.di.module.ProvideContractFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankInfoComponent2 implements BankInfoComponent {
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<c_2> cacheProvider;

  /**
   * Members injector for BankCardPresenter, built from the error handler, application and c_2
   * providers; it is handed to the presenter factory rather than used directly here.
   */
  private MembersInjector<BankCardPresenter> bankInfoCacheModule;

  private Provider<Gson> gsonProvider;

  private MembersInjector<BankInfoModel> bankInfoModelInjector;

  private Provider<com.jess.arms.e.f_2> repositoryProvider;

  private Provider<BankInfoModel> bankInfoModelProvider;

  /**
   * Model side of BankCardContract, obtained through builder.module from the cached BankInfoModel;
   * DoubleCheck makes the module method run at most once per component.
   */
  private Provider<BankCardContract.Model> bankInfoModule;

  /**
   * View side of BankCardContract, read from builder.module alone and cached the same way.
   */
  private Provider<BankCardContract.View2> bankInfoDataModule;

  private Provider<BankCardPresenter> bankInfoPresenterProvider;

  private MembersInjector<BankInfoActivity> bankInfoActivityInjector;

  /**
   * Private, so instances come only from BankInfoComponentBuilder.build(), which has already
   * checked both inputs for null.
   */
  private BankInfoComponent2(BankInfoComponentBuilder builder) {
    initialize(builder);
  }

  public static BankInfoComponentBuilder builder() {
    return new BankInfoComponentBuilder();
  }

  /**
   * Order matters: each factory receives the value a field holds when create() runs, so passing a
   * field that is not yet assigned would hand it null. For example, bankInfoModelInjector needs
   * gsonProvider and applicationProvider first, and bankInfoModelProvider needs both that injector
   * and repositoryProvider.
   */
  private void initialize(final BankInfoComponentBuilder builder) {

    this.errorHandlerProvider = new BankInfoErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new BankInfoApplicationProvider(builder.appComponent);

    this.cacheProvider = new BankInfoCacheProvider(builder.appComponent);

    this.bankInfoCacheModule =
        ServiceMembersInjector.create(
            errorHandlerProvider,
            applicationProvider,
            cacheProvider);

    this.gsonProvider = new BankInfoGsonProvider(builder.appComponent);

    this.bankInfoModelInjector =
        BankInfoModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryProvider = new BankInfoRepositoryProvider(builder.appComponent);

    // DoubleCheck keeps the first BankInfoModel built and returns it on every later get() of this
    // component.
    this.bankInfoModelProvider =
        DoubleCheck.provider(
            BankInfoModel_Factory.create(
                bankInfoModelInjector, repositoryProvider));

    this.bankInfoModule =
        DoubleCheck.provider(BankInfoPresenterFactory.create(builder.module, bankInfoModelProvider));

    this.bankInfoDataModule =
        DoubleCheck.provider(ProvideContractFactory.create(builder.module));

    // The presenter is built from the presenter members injector plus the cached contract model
    // and view, and is itself cached: two activities injected through one component are offered
    // the same BankCardPresenter.
    this.bankInfoPresenterProvider =
        DoubleCheck.provider(
            BankCardPresenterFactory.create(
                bankInfoCacheModule,
                bankInfoModule,
                bankInfoDataModule));

    this.bankInfoActivityInjector =
        BankInfoActivityMembersInjector.create(bankInfoPresenterProvider);
  }

  @Override
  public void inject(BankInfoActivity activity) {
    // The presenter this injector supplies comes from bankInfoPresenterProvider, so it is created
    // once and reused by later inject() calls.
    bankInfoActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once with NullPointerException,
   * while a setter that is never called is caught by build() with an IllegalStateException naming
   * the missing type.
   */
  public static final class BankInfoComponentBuilder {
    private BankInfoModule module;

    private a_2 appComponent;

    private BankInfoComponentBuilder() {}

    /**
     * Checks module before appComponent, so when both are missing the message names
     * BankInfoModule.
     */
    public BankInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(BankInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new BankInfoComponent2(this);
    }

    public BankInfoComponentBuilder setModule(BankInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BankInfoComponentBuilder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks appComponent.repositoryManager() on every get() and keeps nothing. A null result throws
   * NullPointerException with the message shown.
   */
  private static class BankInfoRepositoryProvider implements Provider<com.jess.arms.e.f_2> {
    private final a_2 appComponent;

    BankInfoRepositoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks appComponent.gson() on every get(). Null throws NullPointerException before reaching the
   * model injector.
   */
  private static class BankInfoGsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    BankInfoGsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.appManager(): nothing is kept, and null throws NullPointerException.
   */
  private static class BankInfoCacheProvider implements Provider<c_2> {
    private final a_2 appComponent;

    BankInfoCacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.application(): nothing is kept, and null throws NullPointerException.
   */
  private static class BankInfoApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    BankInfoApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.rxErrorHandler(): nothing is kept, and null throws NullPointerException.
   */
  private static class BankInfoErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final a_2 appComponent;

    BankInfoErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
