/*
 * Assembles the object graph for InviteRewardActivity. A builder collects an InviteRewardModule
 * and a com.jess.arms.b.a.a_2 dependency, and the private constructor runs initialize once to
 * chain providers together. inject() then passes the activity to a members injector built on the
 * presenter provider. Values from the dependency are read lazily through small Provider classes
 * that call it on each get() and reject null. The model, both module-supplied contract objects and
 * the CouponPresenter sit behind DoubleCheck, so one component instance builds each of them at
 * most once and reuses it across inject calls.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.CouponContract2;
import com.pridatra.usecar.presenter.AuxPresenterFactory;
import com.pridatra.usecar.presenter.CouponPresenter;
import com.pridatra.usecar.presenter.CouponPresenterMembersInjector;
import com.pridatra.usecar.di.module.InviteRewardModule;
import com.pridatra.usecar.di.module.InviteRewardPresenterFactory;
import com.pridatra.usecar.di.module.InviteRewardViewFactory;
import com.pridatra.usecar.mvp.model.InviteRewardModel;
import com.pridatra.usecar.mvp.model.InviteRewardModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.InviteRewardActivity;
import com.pridatra.usecar.mvp.ui.sidebar.InviteRewardInjectors;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInviteRewardComponent implements InviteRewardComponent {
  private Provider<com.jess.arms.e.f_2> repositoryManager;

  private Provider<InviteRewardModel> inviteRewardModel;

  private Provider<CouponContract2.Model> inviteRewardRepository;

  private Provider<CouponContract2.View2> inviteRewardLocalSource;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<Application> application;

  private Provider<com.jess.arms.e.c_2> cacheFactory;

  /**
   * Field injector for CouponPresenter, built from the error handler, application and c_2
   * providers. It is not applied on its own but handed to the presenter factory.
   */
  private MembersInjector<CouponPresenter> inviteRewardRouter;

  /**
   * Cached presenter shared by every inject() on this component; a component from another build()
   * gets its own.
   */
  private Provider<CouponPresenter> inviteRewardPresenter;

  private MembersInjector<InviteRewardActivity> inviteRewardInjector;

  private DaggerInviteRewardComponent(InviteRewardComponentBuilder builder) {
    initialize(builder);
  }

  public static InviteRewardComponentBuilder builder() {
    return new InviteRewardComponentBuilder();
  }

  /**
   * Order matters here. Each factory captures the Provider fields passed to it at that moment, so
   * every provider must be assigned before the factory that uses it, or a null provider would be
   * captured. No dependency method runs during this method, only later when a provider's get() is
   * called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final InviteRewardComponentBuilder builder) {

    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    this.cacheFactory = new CacheFactoryProvider(builder.appComponent);

    this.inviteRewardRouter =
        CouponPresenterMembersInjector.create(errorHandler, application, cacheFactory);

    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    // The model factory receives a no-op members injector, so this component injects no fields of
    // InviteRewardModel, and it receives the repository manager provider. DoubleCheck makes the
    // model a single instance per component.
    this.inviteRewardModel =
        DoubleCheck.provider(
            InviteRewardModel_Factory.create(MembersInjectors.noOp(), repositoryManager));

    // CouponContract2.Model comes from the module, given the cached model.
    // builder.inviteRewardModule is non-null here because build() refuses to proceed without it.
    this.inviteRewardRepository =
        DoubleCheck.provider(
            InviteRewardPresenterFactory.create(builder.inviteRewardModule, inviteRewardModel));

    // The CouponContract2.View2 value needs only the module and is likewise cached once per
    // component.
    this.inviteRewardLocalSource =
        DoubleCheck.provider(InviteRewardViewFactory.create(builder.inviteRewardModule));

    // The presenter is made from its field injector plus the cached Model and View2 providers. It
    // is cached itself, so repeated inject() calls see one presenter.
    this.inviteRewardPresenter =
        DoubleCheck.provider(
            AuxPresenterFactory.create(
                inviteRewardRouter, inviteRewardRepository, inviteRewardLocalSource));

    this.inviteRewardInjector =
        InviteRewardInjectors.create(inviteRewardPresenter);
  }

  /**
   * Delegates to the activity injector. Construction only links providers, so the presenter, model
   * and module objects are first built when some get() reaches them, such as through this
   * injector.
   */
  @Override
  public void inject(InviteRewardActivity activity) {
    inviteRewardInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Setters return this for chaining and throw
   * NullPointerException straight away on null; a repeated call overwrites the earlier value.
   */
  public static final class InviteRewardComponentBuilder {
    private InviteRewardModule inviteRewardModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private InviteRewardComponentBuilder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, checking the module before
     * the dependency. For example, setting only appComponent reports InviteRewardModule. Each
     * successful call creates a new component with its own caches.
     */
    public InviteRewardComponent build() {
      if (inviteRewardModule == null) {
        throw new IllegalStateException(
            InviteRewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteRewardComponent(this);
    }

    public InviteRewardComponentBuilder inviteRewardModule(InviteRewardModule inviteRewardModule) {
      this.inviteRewardModule = Preconditions.checkNotNull(inviteRewardModule);
      return this;
    }

    public InviteRewardComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls repositoryManager() on the dependency afresh. A null result throws
   * NullPointerException with the message shown.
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
   * Same lazy, null-rejecting lookup for the Application, read through the dependency's
   * application() method.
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

  /**
   * Same pattern for the RxErrorHandler, via rxErrorHandler().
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
   * Supplies the c_2 value by calling the dependency's appManager() method on each get(),
   * rejecting null the same way.
   */
  private static class CacheFactoryProvider implements Provider<com.jess.arms.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    CacheFactoryProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
