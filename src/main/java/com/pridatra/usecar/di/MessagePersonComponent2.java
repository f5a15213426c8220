/*
 * Builds the object graph for MessagePersonActivity, whose presenter type is MessageListPresenter.
 * A builder supplies a MessagePersonModule and an a_2 instance. initialize() links a repository
 * provider to a cached MessagePersonModel and derives cached PersonalMessageContract model and
 * view providers from the module. It then adds error handler, c_2 and application providers to
 * form the presenter provider. inject() fills the activity through an injector holding that
 * provider. The model and contract providers are cached per component, but the presenter provider
 * has no DoubleCheck wrapper.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.PersonalMessageContract;
import com.pridatra.usecar.di.module.MessagePersonModule;
import com.pridatra.usecar.di.module.MessagePersonModelFactory;
import com.pridatra.usecar.di.module.MessagePersonViewFactory;
import com.pridatra.usecar.mvp.model.MessagePersonModel;
import com.pridatra.usecar.mvp.model.MessagePersonModel_Factory;
import com.pridatra.usecar.mvp.ui.main.MessagePersonActivity;
import com.pridatra.usecar.mvp.ui.main.MessagePersonActivityMembersInjector;
import com.pridatra.usecar.presenter.FullPresenterFactory;
import com.pridatra.usecar.presenter.MessageListPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagePersonComponent2 implements MessagePersonComponent {
  private Provider<com.jess.arms.e.f_2> repositoryManagerProvider;

  private Provider<MessagePersonModel> messagePersonModelProvider;

  private Provider<PersonalMessageContract.Model> messagePersonModelCacheProvider;

  private Provider<PersonalMessageContract.View2> messagePersonModelDiskProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<c_2> cacheProvider;

  private Provider<Application> applicationProvider;

  private Provider<MessageListPresenter> messagePersonPresenterProvider;

  private MembersInjector<MessagePersonActivity> messagePersonActivityInjector;

  /**
   * Private: instances come only from build(), once both inputs are confirmed non-null.
   */
  private MessagePersonComponent2(MessagePersonComponentBuilder builder) {
    initialize(builder);
  }

  public static MessagePersonComponentBuilder builder() {
    return new MessagePersonComponentBuilder();
  }

  /**
   * Dependencies fix the order: a factory captures the value a field holds when create() runs, so
   * a provider used before its own line would be passed as null. The chain runs repository, then
   * model, then contract model. The contract view, error handler, c_2 and application providers
   * only need to precede the presenter.
   */
  private void initialize(final MessagePersonComponentBuilder builder) {

    this.repositoryManagerProvider = new MessagePersonRepositoryProvider(builder.appComponent);

    // No members are injected into MessagePersonModel (noOp). It receives only the repository
    // provider, and DoubleCheck keeps the first instance for later get() calls.
    this.messagePersonModelProvider =
        DoubleCheck.provider(
            MessagePersonModel_Factory.create(
                MembersInjectors.noOp(), repositoryManagerProvider));

    // Contract model built by the module from the cached model, itself cached so the module method
    // runs at most once per component.
    this.messagePersonModelCacheProvider =
        DoubleCheck.provider(MessagePersonModelFactory.create(builder.module, messagePersonModelProvider));

    // The contract view needs only the module.
    this.messagePersonModelDiskProvider = DoubleCheck.provider(MessagePersonViewFactory.create(builder.module));

    this.errorHandlerProvider = new MessagePersonErrorHandlerProvider(builder.appComponent);

    this.cacheProvider = new MessagePersonCacheProvider(builder.appComponent);

    this.applicationProvider = new MessagePersonApplicationProvider(builder.appComponent);

    // FullPresenterFactory receives a no-op members injector, followed by the contract model,
    // contract view, error handler, c_2 and application. With no DoubleCheck, this class does not
    // pin one presenter, while the model objects it is given stay shared across inject() calls on
    // the same component.
    this.messagePersonPresenterProvider =
        FullPresenterFactory.create(
            MembersInjectors.noOp(),
            messagePersonModelCacheProvider,
            messagePersonModelDiskProvider,
            errorHandlerProvider,
            cacheProvider,
            applicationProvider);

    this.messagePersonActivityInjector =
        MessagePersonActivityMembersInjector.create(messagePersonPresenterProvider);
  }

  @Override
  public void inject(MessagePersonActivity activity) {
    // Delegates to messagePersonActivityInjector, which was created with
    // messagePersonPresenterProvider.
    messagePersonActivityInjector.injectMembers(activity);
  }

  /**
   * The setters throw NullPointerException at once for null. A value never set makes build() throw
   * IllegalStateException naming the type, with the module checked first.
   */
  public static final class MessagePersonComponentBuilder {
    private MessagePersonModule module;

    private a_2 appComponent;

    private MessagePersonComponentBuilder() {}

    public MessagePersonComponent build() {
      if (module == null) {
        throw new IllegalStateException(MessagePersonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new MessagePersonComponent2(this);
    }

    public MessagePersonComponentBuilder messagePersonModule(MessagePersonModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MessagePersonComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and caches nothing. A null result throws
   * NullPointerException carrying the message below.
   */
  private static class MessagePersonRepositoryProvider implements Provider<com.jess.arms.e.f_2> {
    private final a_2 appComponent;

    MessagePersonRepositoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.f_2 get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same rule over appComponent.rxErrorHandler(): nothing is cached, and null becomes NullPointerException.
   */
  private static class MessagePersonErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final a_2 appComponent;

    MessagePersonErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same rule over appComponent.appManager(): nothing is cached, and null becomes NullPointerException.
   */
  private static class MessagePersonCacheProvider implements Provider<c_2> {
    private final a_2 appComponent;

    MessagePersonCacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same rule over appComponent.application(): nothing is cached, and null becomes NullPointerException.
   */
  private static class MessagePersonApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    MessagePersonApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
