/*
 * Hand-assembles, in the shape of a Dagger component, the graph behind the personal message list
 * fragment. Its builder takes a MessagePersonModule and an a_2 instance. initialize() links the
 * a_2 accessors through MessagePersonModel and the PersonalMessageContract bindings into a
 * MessageListPresenter provider, and inject() sets the fragment's members from that provider. The
 * model and both contract bindings are DoubleCheck-cached; the presenter provider is not, so
 * nothing in this class keeps a presenter.
 */
package com.pridatra.usecar.di;

import android.app.Application;

import com.jess.arms.b.a.a_2;
import com.jess.arms.e.c_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.PersonalMessageContract;
import com.pridatra.usecar.di.module.MessagePersonModelFactory;
import com.pridatra.usecar.di.module.MessagePersonModule;
import com.pridatra.usecar.di.module.MessagePersonViewFactory;
import com.pridatra.usecar.mvp.model.MessagePersonModel;
import com.pridatra.usecar.mvp.model.MessagePersonModel_Factory;
import com.pridatra.usecar.mvp.ui.fragment.MsgPersonFragment;
import com.pridatra.usecar.mvp.ui.fragment.MsgPersonFragmentMembersInjector;
import com.pridatra.usecar.presenter.FullPresenterFactory;
import com.pridatra.usecar.presenter.MessageListPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgPersonComponentImpl implements MsgPersonComponent {
  private Provider<f_2> appManagerProvider;
  private Provider<MessagePersonModel> messagePersonModelProvider;
  private Provider<PersonalMessageContract.Model> personalMessageModelProvider;
  private Provider<PersonalMessageContract.View2> personalMessageViewProvider;
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private Provider<c_2> cacheProvider;
  private Provider<Application> applicationProvider;
  private Provider<MessageListPresenter> messageListPresenterProvider;
  private MembersInjector<MsgPersonFragment> msgPersonFragmentInjector;

  private MsgPersonComponentImpl(MsgPersonComponentBuilder builder) {

    initialize(builder);
  }

  public static MsgPersonComponentBuilder builder() {
    return new MsgPersonComponentBuilder();
  }

  /**
   * The model chain is built first because the contract providers take messagePersonModelProvider
   * by value. The three a_2 adapters only need to exist before the presenter factory call, which
   * receives all five providers at once.
   */
  private void initialize(final MsgPersonComponentBuilder builder) {
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // noOp() leaves the model with no field injection; DoubleCheck returns the first model built
    // for every later get() on this component.
    this.messagePersonModelProvider =
        dagger.internal.DoubleCheck.provider(MessagePersonModel_Factory.create(MembersInjectors.noOp(), appManagerProvider));
    // Module method adapting the shared model to PersonalMessageContract.Model, also cached so the
    // presenter always sees a single model binding.
    this.personalMessageModelProvider =
        dagger.internal.DoubleCheck.provider(
            MessagePersonModelFactory.create(
                builder.messagePersonModule, messagePersonModelProvider));
    // View2 binding from the module alone; its factory's get() runs at most once per component.
    this.personalMessageViewProvider =
        dagger.internal.DoubleCheck.provider(MessagePersonViewFactory.create(builder.messagePersonModule));
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.cacheProvider =
        new CacheProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // Not DoubleCheck-wrapped: nothing at this level keeps the presenter, and every get() asks
    // FullPresenterFactory again. Its arguments are noOp() plus the two contract providers, then
    // error handler, cache and application.
    this.messageListPresenterProvider =
        FullPresenterFactory.create(
            MembersInjectors.noOp(),
            personalMessageModelProvider,
            personalMessageViewProvider,
            errorHandlerProvider,
            cacheProvider,
            applicationProvider);
    this.msgPersonFragmentInjector =
        MsgPersonFragmentMembersInjector.create(messageListPresenterProvider);
  }

  @Override
  public void inject(MsgPersonFragment msgPersonFragment) {
    // Injects the fragment through the members injector built from the uncached presenter provider
    // above.
    msgPersonFragmentInjector.injectMembers(msgPersonFragment);
  }

  /**
   * Both inputs must be set before build().
   */
  public static final class MsgPersonComponentBuilder {
    /**
     * The module and a_2 instance that initialize() reads; the setters below reject null at once,
     * so build() only has to catch the unset case.
     */
    private MessagePersonModule messagePersonModule;
    private a_2 appComponent;

    private MsgPersonComponentBuilder() {}

    /**
     * Module checked before a_2; for example, a builder given only appComponent(...) fails with
     * MessagePersonModule's canonical name plus " must be set".
     */
    public MsgPersonComponent build() {
      if (messagePersonModule == null) {
        throw new IllegalStateException(
            MessagePersonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new MsgPersonComponentImpl(this);
    }

    public MsgPersonComponentBuilder messagePersonModule(MessagePersonModule messagePersonModule) {
      this.messagePersonModule = Preconditions.checkNotNull(messagePersonModule);
      return this;
    }

    /**
     * Calling this twice keeps the last value; a null throws NullPointerException from
     * checkNotNull.
     */
    public MsgPersonComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from a_2.application() to Provider; each get() calls the accessor anew and throws
   * NullPointerException with the message on null, and the next three classes do the same for
   * their accessors.
   */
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
}
