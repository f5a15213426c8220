/*
 * Dagger factory returning the MessageContract.View2 held by MessageListModule. It stores only the
 * module, so get() reflects the view the module was constructed with.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListViewFactory implements Factory<MessageContract.View2> {
    private final MessageListModule module;

    public MessageListViewFactory(MessageListModule module) {
        this.module = module;
    }

    public static Factory<MessageContract.View2> create(MessageListModule module) {
        return new MessageListViewFactory(module);
    }

    /**
     * Skips the null check that get() applies.
     */
    public static MessageContract.View2 proxyProvideView(MessageListModule module) {
        return module.getView();
    }

    @Override
    public MessageContract.View2 get(){
        // A null view becomes a NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
