/*
 * A screen that only injects its dependencies and inflates activity_third_party_account_bind; its
 * setup, loading and other callbacks are all empty.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.di.ThirdPartyAccountBindComponentImpl;
import com.pridatra.usecar.di.module.ThirdPartyAccountModule;
import com.pridatra.usecar.contract.EmptyContract22;
import com.pridatra.usecar.presenter.PeccancyPresenter;

public class ThirdPartyAccountBindActivity extends BaseActivity<PeccancyPresenter> implements EmptyContract22.View2{
    @Override
    public void a(a_2 appComponent) {
        // The module wraps this activity as the view, and injection sets mPresenter, typed as
        // PeccancyPresenter.
        ThirdPartyAccountBindComponentImpl.builder()
                .initialize(appComponent)
                .module(new ThirdPartyAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_third_party_account_bind;
    }

    /**
     * Nothing is set up after inflation, so the screen shows only what the layout defines.
     */
    @Override
    public void b(Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void a(Bundle savedInstanceState) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void e() {

    }
}
