package com.jess.arms.base;

import com.jess.arms.f.IPresenter;

import javax.inject.Provider;

/**
 * BaseFragment_MembersInjector: injects the presenter of a BaseFragment, into both its presenter
 * fields.
 */
public final class e_2 {
    private e_2() {
    }

    /** injectMPresenter */
    public static <P extends IPresenter> void a(d_2<P> instance, Provider<? extends P> mPresenterProvider) {
        P presenter = mPresenterProvider.get();
        instance.d = presenter;
        instance.mPresenter = presenter;
    }
}
