/*
 * Assembles the object graph for WaitFetchCarFragment around one OrderPresenter. A builder takes a
 * WaitFetchModule and a com.jess.arms.b.a.a_2 dependency, and the constructor runs initialize once
 * to link providers. inject() then hands the fragment to a members injector built on the presenter
 * provider. Dependency values come through small Provider classes that query it on each get() and
 * reject null. The model, both module-supplied contract objects and the presenter are cached with
 * DoubleCheck, so each is built at most once per component.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.TakeCarContract;
import com.pridatra.usecar.presenter.OrderPresenter;
import com.pridatra.usecar.presenter.OrderPresenterFactory;
import com.pridatra.usecar.di.module.WaitFetchContractFactory;
import com.pridatra.usecar.di.module.WaitFetchModule;
import com.pridatra.usecar.di.module.WaitFetchViewModule;
import com.pridatra.usecar.mvp.model.WaitFetchModel;
import com.pridatra.usecar.mvp.model.WaitFetchModel_Factory;
import com.pridatra.usecar.mvp.ui.main.WaitFetchCarFragment;
import com.pridatra.usecar.mvp.ui.main.WaitFetchCarFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWaitFetchComponent implements WaitFetchComponent {
  private Provider<TakeCarContract.View2> waitFetchContract;

  private Provider<com.jess.arms.e.f_2> repositoryManager;

  private Provider<WaitFetchModel> waitFetchModel;

  private Provider<TakeCarContract.Model> waitFetchView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<Application> application;

  private Provider<com.jess.arms.e.c_2> cacheFactory;

  private Provider<OrderPresenter> waitFetchPresenter;

  private MembersInjector<WaitFetchCarFragment> waitFetchFragmentMembersInjector;

  private DaggerWaitFetchComponent(WaitFetchComponentBuilder builder) {
    initialize(builder);
  }

  public static WaitFetchComponentBuilder builder() {
    return new WaitFetchComponentBuilder();
  }

  /**
   * Factories capture the provider fields given to them at call time, so the chain runs bottom-up:
   * repository manager, model, module objects, then the three dependency providers, and only then
   * the presenter. Calling a factory before its input is assigned would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final WaitFetchComponentBuilder builder) {

    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    // The model gets a no-op members injector, so WaitFetchModel receives no field injection here.
    // It is one instance per component.
    this.waitFetchModel =
        DoubleCheck.provider(
            WaitFetchModel_Factory.create(MembersInjectors.noOp(), repositoryManager));

    // TakeCarContract.Model comes from the module and the cached model. The module is non-null
    // because build() demands it.
    this.waitFetchView =
        DoubleCheck.provider(WaitFetchContractFactory.create(builder.waitFetchModule, waitFetchModel));

    // The View2 value needs only the module and is cached as well.
    this.waitFetchContract = DoubleCheck.provider(WaitFetchViewModule.create(builder.waitFetchModule));

    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

    this.cacheFactory = new CacheFactoryProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    // The presenter factory gets a no-op members injector, so the five providers listed are its
    // only inputs. DoubleCheck keeps one OrderPresenter per component.
    this.waitFetchPresenter =
        DoubleCheck.provider(
            OrderPresenterFactory.create(
                MembersInjectors.noOp(),
                waitFetchView,
                waitFetchContract,
                errorHandler,
                cacheFactory,
                application));

    this.waitFetchFragmentMembersInjector =
        WaitFetchCarFragmentMembersInjector.create(waitFetchPresenter);
  }

  /**
   * Delegates to the fragment injector. Nothing in the chain is built until a get() reaches it.
   */
  @Override
  public void inject(WaitFetchCarFragment waitFetchFragment) {
    waitFetchFragmentMembersInjector.injectMembers(waitFetchFragment);
  }

  /**
   * Holds the two required inputs. Setters chain, reject null at once with NullPointerException,
   * and overwrite earlier values.
   */
  public static final class WaitFetchComponentBuilder {
    private WaitFetchModule waitFetchModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private WaitFetchComponentBuilder() {}

    /**
     * Checks the module, then the dependency; for example, with neither set, the message names
     * WaitFetchModule. Each success creates a new component with its own caches.
     */
    public WaitFetchComponent build() {
      if (waitFetchModule == null) {
        throw new IllegalStateException(WaitFetchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaitFetchComponent(this);
    }

    public WaitFetchComponentBuilder waitFetchModule(WaitFetchModule waitFetchModule) {
      this.waitFetchModule = Preconditions.checkNotNull(waitFetchModule);
      return this;
    }

    public WaitFetchComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on the dependency at each get(). A null result throws
   * NullPointerException with the shown message.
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
   * Supplies the c_2 value from the dependency's appManager() method, null-checked the same way.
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
   * Same null-checked lookup for the Application.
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
