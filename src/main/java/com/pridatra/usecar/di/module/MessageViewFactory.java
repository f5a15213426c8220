/*
 * Dagger factory that supplies MessageDigestContract.View2 from the view stored in a
 * MessageModule, either through the null-checked get() or through the unchecked provideView proxy.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.MessageDigestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageViewFactory implements Factory<MessageDigestContract.View2> {
  private final MessageModule module;

  public MessageViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageDigestContract.View2 get() {
    // A MessageModule built with a null view makes this throw NullPointerException rather than
    // inject null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDigestContract.View2> create(MessageModule module) {
    return new MessageViewFactory(module);
  }

  /** Proxies {@link MessageModule#getView()}. */
  public static MessageDigestContract.View2 provideView(MessageModule instance) {
    return instance.getView();
  }
}
