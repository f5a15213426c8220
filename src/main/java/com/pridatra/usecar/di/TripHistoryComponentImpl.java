/*
 * Hand-assembles, in the shape of a Dagger component, the graph behind the trip history activity.
 * Its builder takes a MyHistoryOrderModule and an a_2 instance. initialize() feeds the a_2
 * repository accessor into MyHistoryOrderModel, adapts that through the module into the
 * MyOrderContract bindings, and joins them with three more a_2 providers into a
 * TripHistoryPresenter, which inject() sets on the activity. The model, both contract bindings and
 * the presenter are DoubleCheck-cached, so each is built once per component.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.MyOrderContract;
import com.pridatra.usecar.di.module.MyHistoryOrderModule;
import com.pridatra.usecar.di.module.MyHistoryOrderPresenterFactory;
import com.pridatra.usecar.di.module.ProvideMyHistoryOrderViewFactory;
import com.pridatra.usecar.mvp.model.MyHistoryOrderModel;
import com.pridatra.usecar.mvp.model.MyHistoryOrderModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.TripHistoryActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TripHistoryActivity_MembersInjector;
import com.pridatra.usecar.presenter2.TripHistoryPresenter;
import com.pridatra.usecar.presenter2.TripHistoryPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripHistoryComponentImpl implements TripHistoryComponent {
  private Provider<f_2> appManagerProvider;
  private Provider<MyHistoryOrderModel> myHistoryOrderModelProvider;
  private Provider<MyOrderContract.Model> myOrderModelProvider;
  private Provider<MyOrderContract.View2> myOrderViewProvider;
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private Provider<c_2> cacheProvider;
  private Provider<Application> applicationProvider;
  private Provider<TripHistoryPresenter> tripHistoryPresenterProvider;
  private MembersInjector<TripHistoryActivity> tripHistoryActivityInjector;

  private TripHistoryComponentImpl(TripHistoryComponentBuilder builder) {

    initialize(builder);
  }

  public static TripHistoryComponentBuilder builder() {
    return new TripHistoryComponentBuilder();
  }

  /**
   * Order follows dependencies: the model provider must be assigned before the contract model that
   * takes it, and all five providers before the presenter factory, since each create call captures
   * the field values at that point.
   */
  private void initialize(final TripHistoryComponentBuilder builder) {
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // noOp() means no field injection on the model; only the f_2 provider reaches
    // MyHistoryOrderModel_Factory.
    this.myHistoryOrderModelProvider =
        dagger.internal.DoubleCheck.provider(MyHistoryOrderModel_Factory.create(MembersInjectors.noOp(), appManagerProvider));
    // MyHistoryOrderPresenterFactory yields the MyOrderContract.Model binding from the module and
    // the cached model; DoubleCheck keeps that first result.
    this.myOrderModelProvider =
        dagger.internal.DoubleCheck.provider(
            MyHistoryOrderPresenterFactory.create(
                builder.tripHistoryModule, myHistoryOrderModelProvider));
    this.myOrderViewProvider =
        dagger.internal.DoubleCheck.provider(ProvideMyHistoryOrderViewFactory.create(builder.tripHistoryModule));
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.cacheProvider =
        new CacheProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // Cached presenter: every TripHistoryActivity injected through one component receives the same
    // TripHistoryPresenter. Its create call takes noOp() plus the two contract providers, then
    // error handler, cache and application.
    this.tripHistoryPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            TripHistoryPresenterFactory.create(
                MembersInjectors.noOp(),
                myOrderModelProvider,
                myOrderViewProvider,
                errorHandlerProvider,
                cacheProvider,
                applicationProvider));
    this.tripHistoryActivityInjector =
        TripHistoryActivity_MembersInjector.create(tripHistoryPresenterProvider);
  }

  @Override
  public void inject(TripHistoryActivity tripHistoryActivity) {
    // Delegates to the members injector bound to the cached presenter provider.
    tripHistoryActivityInjector.injectMembers(tripHistoryActivity);
  }

  public static final class TripHistoryComponentBuilder {
    /**
     * Holds the module under the name tripHistoryModule; it is set through
     * myHistoryOrderModule(...) and read by initialize() for both contract factories.
     */
    private MyHistoryOrderModule tripHistoryModule;
    private a_2 appComponent;

    private TripHistoryComponentBuilder() {}

    /**
     * Module checked first, then a_2; a builder given only appComponent(...) fails with
     * MyHistoryOrderModule's canonical name followed by " must be set".
     */
    public TripHistoryComponent build() {
      if (tripHistoryModule == null) {
        throw new IllegalStateException(
            MyHistoryOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new TripHistoryComponentImpl(this);
    }

    public TripHistoryComponentBuilder myHistoryOrderModule(
        MyHistoryOrderModule tripHistoryModule) {
      // checkNotNull throws NullPointerException for null right away; repeated calls keep the last
      // module.
      this.tripHistoryModule = Preconditions.checkNotNull(tripHistoryModule);
      return this;
    }

    public TripHistoryComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from a_2.repositoryManager() to Provider<f_2>; each get() calls the accessor anew and
   * throws NullPointerException with the message if it returns null. The three adapters below
   * repeat this for appManager(), rxErrorHandler() and application().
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
