package com.jess.arms.base;

import com.jess.arms.f.IPresenter;

import javax.inject.Provider;

/**
 * The MembersInjector of g_2: injects its presenter.
 */
public final class h {
    private h() {
    }

    /** injectB */
    public static <P extends IPresenter> void a(g_2<P> instance, Provider<? extends P> presenterProvider) {
        instance.b = presenterProvider.get();
    }
}
