/*
 * Builds the objects that hand a FriendsPresenter to NewFriendsActivity. The Builder takes a
 * NewFriendsModule and an a_2 dependency. initialize creates providers that read the error handler
 * and repositoryManager() from that dependency, and makes NewFriendsModel from the latter. It
 * derives the two contract providers from the module, then passes them with an error-handler
 * members injector to FriendsPresenterFactory. The model, contract and presenter providers are
 * cached with DoubleCheck, one instance each per component.
 */
package com.pridatra.usecar.di;

import com.pridatra.usecar.contract.NewFriendsContract;
import com.pridatra.usecar.presenter.FriendsPresenterFactory;
import com.pridatra.usecar.presenter.ErrorHandlerInjector;
import com.pridatra.usecar.presenter.FriendsPresenter;
import com.pridatra.usecar.di.module.CommonProvidesModuleFactory;
import com.pridatra.usecar.di.module.NewFriendsModule;
import com.pridatra.usecar.di.module.NewFriendsPresenterFactory;
import com.pridatra.usecar.mvp.model.NewFriendsModel;
import com.pridatra.usecar.mvp.model.NewFriendsModel_Factory;
import com.pridatra.usecar.mvp.ui.sidebar.NewFriendsActivity;
import com.pridatra.usecar.mvp.ui.sidebar.NewFriendsActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewFriendsComponentImpl implements NewFriendsComponent {
  private Provider<NewFriendsContract.Model> view;

  private Provider<NewFriendsContract.View2> repository;

  /**
   * Members injector built only from errorHandlerProvider and given to FriendsPresenterFactory.
   */
  private MembersInjector<FriendsPresenter> friendsPresenterMembersInjector;

  private Provider<FriendsPresenter> friendsPresenterProvider;

  private MembersInjector<NewFriendsActivity> newFriendsActivityMembersInjector;

  private Provider<com.jess.arms.e.f_2> appManagerProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<NewFriendsModel> newFriendsModelProvider;

  private NewFriendsComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required because each create call captures the fields set above it.
   * errorHandlerProvider must precede the presenter injector, appManagerProvider the model, and
   * view and repository the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.friendsPresenterMembersInjector = ErrorHandlerInjector.create(errorHandlerProvider);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The model gets a no-op members injector, so nothing is filled into it after construction;
    // DoubleCheck keeps the first instance for all later get() calls.
    this.newFriendsModelProvider = dagger.internal.DoubleCheck.provider(NewFriendsModel_Factory.create(MembersInjectors.<NewFriendsModel>noOp(), appManagerProvider));

    this.view = dagger.internal.DoubleCheck.provider(NewFriendsPresenterFactory.create(builder.newFriendsModule, newFriendsModelProvider));

    this.repository = dagger.internal.DoubleCheck.provider(CommonProvidesModuleFactory.create(builder.newFriendsModule));

    // The presenter is cached, so every NewFriendsActivity injected by one component instance
    // receives the same FriendsPresenter.
    this.friendsPresenterProvider = dagger.internal.DoubleCheck.provider(FriendsPresenterFactory.create(friendsPresenterMembersInjector, view, repository));

    this.newFriendsActivityMembersInjector =
        NewFriendsActivityMembersInjector.create(friendsPresenterProvider);
  }

  @Override
  public void inject(NewFriendsActivity activity) {
    // Delegates to the injector built from friendsPresenterProvider at the end of initialize.
    newFriendsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NewFriendsModule newFriendsModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the a_2 dependency; whichever is missing first is named in the
     * IllegalStateException.
     */
    public NewFriendsComponent build() {
      if (newFriendsModule == null) {
        throw new IllegalStateException(NewFriendsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new NewFriendsComponentImpl(this);
    }

    /**
     * Null fails immediately with NullPointerException; a repeated call replaces the stored
     * module.
     */
    public Builder newFriendsModule(NewFriendsModule newFriendsModule) {
      this.newFriendsModule = Preconditions.checkNotNull(newFriendsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every get(). No value is kept here.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.e.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      // A null from repositoryManager() raises NullPointerException here with the component-method
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds only the a_2 reference and calls rxErrorHandler() on each get(); nothing is stored
   * between calls.
   */
  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
