/*
 * Hand-assembles, in the shape of a Dagger component, the graph behind the Sesame fragment. A
 * builder takes a SesameModule and an a_2 instance. initialize() feeds the a_2 repository accessor
 * into SesameModel, adapts it through the module into the CreditChargeContract bindings, and
 * combines these with three more a_2 providers into an AlipayAuthPresenter that inject() places
 * into the fragment. Only the model and the presenter are DoubleCheck-cached; the two contract
 * bindings are plain module factories.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.CreditChargeContract;
import com.pridatra.usecar.di.module.SesameModelFactory;
import com.pridatra.usecar.di.module.SesameModule;
import com.pridatra.usecar.di.module.SesameViewFactory;
import com.pridatra.usecar.mvp.model.SesameModel;
import com.pridatra.usecar.mvp.model.SesameModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.SesameFragment;
import com.pridatra.usecar.mvp.ui.sidebar.SesameFragment_MembersInjector;
import com.pridatra.usecar.presenter2.AlipayAuthPresenter;
import com.pridatra.usecar.presenter2.AlipayAuthPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SesameComponentImpl implements SesameComponent {
  private Provider<f_2> appManagerProvider;
  private Provider<SesameModel> sesameModelProvider;
  private Provider<CreditChargeContract.Model> creditChargeModelProvider;
  private Provider<CreditChargeContract.View2> creditChargeViewProvider;
  private Provider<Application> applicationProvider;
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private Provider<c_2> cacheProvider;
  private Provider<AlipayAuthPresenter> alipayAuthPresenterProvider;
  private MembersInjector<SesameFragment> sesameFragmentInjector;

  private SesameComponentImpl(SesameComponentBuilder builder) {

    initialize(builder);
  }

  public static SesameComponentBuilder builder() {
    return new SesameComponentBuilder();
  }

  /**
   * Each provider field is assigned before the create call that takes it, because those calls
   * capture the field's value at that moment; the presenter factory therefore stays just before
   * the fragment injector that consumes it.
   */
  private void initialize(final SesameComponentBuilder builder) {
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // noOp() skips field injection on the model; DoubleCheck makes the first SesameModel built the
    // one every later get() returns.
    this.sesameModelProvider =
        dagger.internal.DoubleCheck.provider(SesameModel_Factory.create(MembersInjectors.noOp(), appManagerProvider));
    // Not cached: each get() goes through SesameModelFactory to the module again, though the model
    // it wraps is the single cached instance.
    this.creditChargeModelProvider =
        SesameModelFactory.create(builder.sesameModule, sesameModelProvider);
    // Also uncached, and built from the module alone.
    this.creditChargeViewProvider = SesameViewFactory.create(builder.sesameModule);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.cacheProvider =
        new CacheProvider(builder.appComponent);
    // The presenter is cached, so one AlipayAuthPresenter serves every fragment injected through
    // this component; its arguments put application before error handler and cache.
    this.alipayAuthPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            AlipayAuthPresenterFactory.create(
                MembersInjectors.noOp(),
                creditChargeModelProvider,
                creditChargeViewProvider,
                applicationProvider,
                errorHandlerProvider,
                cacheProvider));
    this.sesameFragmentInjector =
        SesameFragment_MembersInjector.create(alipayAuthPresenterProvider);
  }

  @Override
  public void inject(SesameFragment sesameFragment) {
    // Sets the fragment's members from the cached presenter provider.
    sesameFragmentInjector.injectMembers(sesameFragment);
  }

  public static final class SesameComponentBuilder {
    private SesameModule sesameModule;
    private a_2 appComponent;

    private SesameComponentBuilder() {}

    /**
     * Checks sesameModule first, then a_2, and throws IllegalStateException with the missing
     * class's canonical name plus " must be set".
     */
    public SesameComponent build() {
      if (sesameModule == null) {
        throw new IllegalStateException(SesameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new SesameComponentImpl(this);
    }

    public SesameComponentBuilder sesameModule(SesameModule sesameModule) {
      // Null is refused here with NullPointerException, so build() only has to detect a setter
      // that was never called.
      this.sesameModule = Preconditions.checkNotNull(sesameModule);
      return this;
    }

    public SesameComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts a_2.repositoryManager() as Provider<f_2>; get() calls it every time and throws
   * NullPointerException with the message on null. The other three adapters below repeat this for
   * appManager(), rxErrorHandler() and application().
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
}
