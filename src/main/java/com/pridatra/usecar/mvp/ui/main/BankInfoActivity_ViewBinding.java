/*
 * Wires the BankInfoActivity layout into the activity's annotated fields and routes clicks on the
 * back and commit views to its onclick method. The one-argument constructor uses the window's
 * decor view as the lookup root. Each lookup uses ButterKnife's required-view helpers, which throw
 * when the id is missing or the view has the wrong type. unbind reverses every step: it nulls the
 * activity's view fields, detaches both click listeners, and throws if it is called a second time.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View viewBack;

  private View viewCommit;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    // Looking views up from the decor view finds anything in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mEtIdName = Utils.findRequiredViewAsType(source, R.id.et_id_name, "field 'mEtIdName'", TextView.class);
    target.mEvAccoutNum = Utils.findRequiredViewAsType(source, R.id.ev_accout_num, "field 'mEvAccoutNum'", TextView.class);
    target.mEtCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'mEtCardNum'", EditText.class);
    target.mEtBankAdress = Utils.findRequiredViewAsType(source, R.id.et_bank_adress, "field 'mEtBankAdress'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    viewBack = view;
    // Both clickable views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onclick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfoActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails fast instead of acting on
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtIdName = null;
    target.mEvAccoutNum = null;
    target.mEtCardNum = null;
    target.mEtBankAdress = null;
    target.mEtPhone = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
