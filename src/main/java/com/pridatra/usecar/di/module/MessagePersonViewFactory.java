/*
 * Supplies PersonalMessageContract.View2 from the view held by a MessagePersonModule, reading it
 * once per get() call.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PersonalMessageContract;

public final class MessagePersonViewFactory implements dagger.internal.Factory<PersonalMessageContract.View2> {
    private final MessagePersonModule module;

    public MessagePersonViewFactory(MessagePersonModule module) {
        this.module = module;
    }

    @Override
    public PersonalMessageContract.View2 get() {
        // A null from getView() raises NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<PersonalMessageContract.View2> create(MessagePersonModule module) {
        return new MessagePersonViewFactory(module);
    }

    /**
     * Proxies {@link MessagePersonModule#getView()}.
     */
    public static PersonalMessageContract.View2 proxyProvideView(MessagePersonModule module) {
        // Returns getView() as is, so a null view passes through here.
        return module.getView();
    }
}
