/*
 * Injects its dependencies through SelectBankComponent2 and supplies the activity_select_bank
 * layout. Every other view and lifecycle hook is empty, so the screen shows only what that layout
 * defines.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.contract.EmptyContract;
import com.pridatra.usecar.presenter.DefaultPresenter;
import com.pridatra.usecar.di.SelectBankComponent2;
import com.pridatra.usecar.di.module.SelectBankModule;

/**
 * @Des 选择银行
 */
public class SelectBankActivity extends BaseActivity<DefaultPresenter> implements EmptyContract.View2 {

  @Override
  public void a(@androidx.annotation.NonNull a_2 appComponent) {
    SelectBankComponent2.builder()
        .setAppComponent(appComponent)
        .setModule(new SelectBankModule(this))
        .build()
        .inject(this);
  }

  /**
   * The loading hooks do nothing, so no progress indicator ever appears on this screen.
   */
  @Override
  public void hideLoading() {
  }

  @Override
  public void a(@androidx.annotation.Nullable Bundle savedInstanceState) {

  }

  @Override
  public void launchActivity(Intent intent) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void b(Bundle savedInstanceState) {

  }

  @Override
  public void c() {

  }

  @Override
  public int c0() {
    return R.layout.activity_select_bank;
  }

  @Override
  public void d() {

  }

  @Override
  public void e() {

  }
}
