/*
 * Assembles the object graph for ProveActivity around one IdCardPresenter. A builder takes a
 * ProveModule and a com.jess.arms.b.a.a_2 dependency, and the constructor runs initialize once to
 * link providers. inject() then passes the activity to a members injector backed by the presenter
 * provider. Dependency values arrive through small Provider classes that query it on each get()
 * and reject null. Only the model and the presenter are cached with DoubleCheck; the two
 * module-supplied contract providers are not.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.pridatra.usecar.contract.CertificationContract;
import com.pridatra.usecar.presenter2.IdCardPresenter;
import com.pridatra.usecar.presenter2.IdCardPresenterFactory;
import com.pridatra.usecar.di.module.ProveModule;
import com.pridatra.usecar.di.module.ProvePresenterFactory;
import com.pridatra.usecar.di.module.ProveViewModule;
import com.pridatra.usecar.mvp.model.ProveModel;
import com.pridatra.usecar.mvp.model.ProveModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.ProveActivity;
import com.pridatra.usecar.mvp.ui.sidebar.ProveActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProveComponent implements ProveComponent {
  private Provider<CertificationContract.View2> proveContract;

  private Provider<Application> application;

  private Provider<com.jess.arms.e.f_2> repositoryManager;

  private Provider<ProveModel> proveModel;

  private Provider<CertificationContract.Model> proveView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.e.c_2> cacheFactory;

  private Provider<IdCardPresenter> proveComponentDependency;

  private MembersInjector<ProveActivity> proveActivityMembersInjector;

  private DaggerProveComponent(ProveComponentBuilder builder) {
    initialize(builder);
  }

  public static ProveComponentBuilder builder() {
    return new ProveComponentBuilder();
  }

  /**
   * Each factory captures the provider fields handed to it at that moment, which fixes the order.
   * The repository manager must exist before the model factory, the model before the module
   * factory, and all six inputs before the presenter factory; assigning any of them later would
   * leave a null provider captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ProveComponentBuilder builder) {

    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);

    // The model gets a no-op members injector, so ProveModel receives no field injection here.
    // DoubleCheck makes it one instance per component.
    this.proveModel =
        DoubleCheck.provider(ProveModel_Factory.create(MembersInjectors.noOp(), repositoryManager));

    // The module builds a CertificationContract.Model from the cached model. This provider is not
    // cached, so each get() reaches the module factory again. Within this component it is passed
    // only to the presenter factory, whose own result is cached.
    this.proveView = ProvePresenterFactory.create(builder.proveModule, proveModel);

    // The View2 value needs only the module and is likewise uncached.
    this.proveContract = ProveViewModule.create(builder.proveModule);

    this.application = new ApplicationProvider(builder.appComponent);

    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

    this.cacheFactory = new CacheFactoryProvider(builder.appComponent);

    // The presenter factory receives a no-op members injector, so the six providers listed are its
    // only inputs. DoubleCheck keeps one presenter per component across inject() calls.
    this.proveComponentDependency =
        DoubleCheck.provider(
            IdCardPresenterFactory.create(
                MembersInjectors.noOp(),
                proveView,
                proveContract,
                application,
                errorHandler,
                cacheFactory));

    this.proveActivityMembersInjector = ProveActivity_MembersInjector.create(proveComponentDependency);
  }

  /**
   * Delegates to the activity injector. Construction only linked providers, so objects in the
   * chain are first built when some get() reaches them.
   */
  @Override
  public void inject(ProveActivity proveActivity) {
    proveActivityMembersInjector.injectMembers(proveActivity);
  }

  /**
   * Holds both required inputs. Setters chain, reject null at once with NullPointerException, and
   * overwrite any earlier value.
   */
  public static final class ProveComponentBuilder {
    private ProveModule proveModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private ProveComponentBuilder() {}

    /**
     * Checks the module before the dependency, so with neither set the exception names
     * ProveModule. Each success yields a new component with separate caches.
     */
    public ProveComponent build() {
      if (proveModule == null) {
        throw new IllegalStateException(ProveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerProveComponent(this);
    }

    public ProveComponentBuilder proveModule(ProveModule proveModule) {
      this.proveModule = Preconditions.checkNotNull(proveModule);
      return this;
    }

    public ProveComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on the dependency at each get() and throws NullPointerException with
   * the message shown if it returns null.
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
   * Same null-checked lookup for the Application, via application().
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
   * Same null-checked lookup for the RxErrorHandler, via rxErrorHandler().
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
}
