/*
 * Builds the object graph for MsgFragment. The builder takes a MessageListModule and an a_2
 * instance. initialize() then chains a repository provider into a cached MessageListModel and
 * turns that model and the module into cached contract model and view providers. It combines these
 * with the error handler, c_2 and application providers into a MessagePresenter provider. inject()
 * passes the fragment to an injector that holds this presenter provider. The model and contract
 * providers are wrapped in DoubleCheck, but the presenter provider is not, so this component keeps
 * no single presenter instance of its own.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.MessageContract;
import com.pridatra.usecar.di.module.MessageListModule;
import com.pridatra.usecar.mvp.model.MessageListModel;
import com.pridatra.usecar.mvp.model.MessageListModel_Factory;
import com.pridatra.usecar.mvp.ui.fragment.MsgFragment;
import com.pridatra.usecar.mvp.ui.fragment.MsgFragmentMembersInjector;
import com.pridatra.usecar.presenter.MessagePresenter;
import com.pridatra.usecar.presenter.VehiclePresenterFactory;
import com.pridatra.usecar.di.module.MessageListPresenterFactory;
import com.pridatra.usecar.di.module.MessageListViewFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageListComponent3 implements MsgFragmentComponent {
  private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;

  private Provider<MessageListModel> messageListModelProvider;

  private Provider<MessageContract.Model> messageListCacheProvider;

  private Provider<MessageContract.View2> messageListDiskProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<c_2> cacheProvider;

  private Provider<Application> applicationProvider;

  private Provider<MessagePresenter> messageListPresenterProvider;

  private MembersInjector<MsgFragment> messageFragmentInjector;

  /**
   * Private, so the only way to get an instance is build(), after both inputs have been checked.
   */
  private MessageListComponent3(MessageListComponentBuilder builder) {
    initialize(builder);
  }

  public static MessageListComponentBuilder builder() {
    return new MessageListComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order because each factory receives the current field value;
   * a line moved above the provider it uses would pass null. repositoryManagerProvider must come
   * first, since the model needs it and the contract model needs the model.
   */
  private void initialize(final MessageListComponentBuilder builder) {

    this.repositoryManagerProvider = new MessageListRepositoryProvider(builder.appComponent);

    // MessageListModel gets no members injected (noOp) and receives only the repository provider;
    // DoubleCheck makes it one instance per component.
    this.messageListModelProvider =
        DoubleCheck.provider(
            MessageListModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));

    // The contract model comes from builder.module given the cached MessageListModel. It is cached
    // too, so the module method runs at most once per component.
    this.messageListCacheProvider =
        DoubleCheck.provider(MessageListPresenterFactory.create(builder.module, messageListModelProvider));

    // The contract view depends on the module only.
    this.messageListDiskProvider = DoubleCheck.provider(MessageListViewFactory.create(builder.module));

    this.errorHandlerProvider = new MessageListErrorHandlerProvider(builder.appComponent);

    this.cacheProvider = new MessageListCacheProvider(builder.appComponent);

    this.applicationProvider = new MessageListApplicationProvider(builder.appComponent);

    // Takes six inputs: a no-op members injector, the contract model and view, then the error
    // handler, c_2 and application providers. There is no DoubleCheck here, so nothing in this
    // class makes two fragments injected through one component receive the same presenter,
    // although they do share the cached model and contract objects.
    this.messageListPresenterProvider =
        VehiclePresenterFactory.create(
            MembersInjectors.noOp(),
            messageListCacheProvider,
            messageListDiskProvider,
            errorHandlerProvider,
            cacheProvider,
            applicationProvider);

    this.messageFragmentInjector =
        MsgFragmentMembersInjector.create(messageListPresenterProvider);
  }

  @Override
  public void inject(MsgFragment fragment) {
    // Hands the fragment to messageFragmentInjector, which was created with
    // messageListPresenterProvider.
    messageFragmentInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null immediately with NullPointerException. An unset value is caught only
   * at build(), which checks the module first and throws IllegalStateException naming the missing
   * type.
   */
  public static final class MessageListComponentBuilder {
    private MessageListModule module;

    private a_2 appComponent;

    private MessageListComponentBuilder() {}

    public MsgFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(MessageListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new MessageListComponent3(this);
    }

    public MessageListComponentBuilder messageListModule(MessageListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MessageListComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on each get() with no caching. A null result throws
   * NullPointerException carrying the message below.
   */
  private static class MessageListRepositoryProvider implements Provider<com.jess.arms.e.f_2> {
    private final a_2 appComponent;

    MessageListRepositoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same rule for appComponent.rxErrorHandler(): no caching, and null throws NullPointerException.
   */
  private static class MessageListErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final a_2 appComponent;

    MessageListErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same rule for appComponent.appManager(): no caching, and null throws NullPointerException.
   */
  private static class MessageListCacheProvider implements Provider<c_2> {
    private final a_2 appComponent;

    MessageListCacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same rule for appComponent.application(): no caching, and null throws NullPointerException.
   */
  private static class MessageListApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    MessageListApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
