package com.jess.arms.base;

import com.jess.arms.f.IPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter of a BaseActivity, into both its presenter fields.
 */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, Provider<? extends P> mPresenterProvider) {
        P presenter = mPresenterProvider.get();
        instance.d = presenter;
        instance.mPresenter = presenter;
    }
}
