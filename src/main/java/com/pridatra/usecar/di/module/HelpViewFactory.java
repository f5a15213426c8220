/*
 * Supplies ServiceAreaContract.View2 from a HelpModule, checking for null in get() but not in the
 * static proxy.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.ServiceAreaContract;

public final class HelpViewFactory implements dagger.internal.Factory<ServiceAreaContract.View2> {
    private final HelpModule module;

    public HelpViewFactory(HelpModule module) {
        this.module = module;
    }

    @Override
    public ServiceAreaContract.View2 get() {
        // Each call defers to HelpModule.getView(). A null result becomes a NullPointerException
        // with this message.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ServiceAreaContract.View2> create(HelpModule module) {
        return new HelpViewFactory(module);
    }

    /**
     * Proxies {@link HelpModule#getView()}.
     */
    public static ServiceAreaContract.View2 proxyProvideView(HelpModule module) {
        return module.getView();
    }
}
