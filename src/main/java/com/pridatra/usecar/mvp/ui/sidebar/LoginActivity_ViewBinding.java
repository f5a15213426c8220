/*
 * Connects LoginActivity's annotated fields and click handler to its layout. The constructor looks
 * up each view by ID under the source view, which defaults to the window's decor view, and assigns
 * it to the activity field. For clickable views it also attaches a DebouncingOnClickListener that
 * forwards to onViewClicked. The clickable views are kept in fields so unbind can detach their
 * listeners, and unbind clears the activity's view fields so later callbacks see null. Binding
 * must happen after the layout is set, and unbind may run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private LoginActivity target;

  /**
   * Views carrying click listeners, kept only so unbind can remove them; views bound only as
   * fields, such as tv_86, have no entry here.
   */
  private View clearView;
  private View agreementView;
  private View checkCodeView;
  private View agreementLeftView;
  private View agreementRightView;
  private View loginView;
  private View thirdLayoutView;
  private View closeView;
  private View voiceVerificationView;
  private View wechatLoginView;
  private View aliLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, so IDs anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw with the given description when an ID is missing from the
    // layout, so a layout that drops a view fails at bind time rather than later.
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mTvUsername'", EditText.class);
    target.mEtVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mEtVerification'", EditText.class);
    // The same view found once serves as both the field value and the click source; castView
    // checks that it has the expected type.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    clearView = view;
    // The debouncing listener filters repeated clicks arriving in quick succession, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agreement, "field 'mIvAgressment' and method 'onViewClicked'");
    target.mIvAgressment = Utils.castView(view, R.id.iv_agreement, "field 'mIvAgressment'", ImageView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checkcode, "field 'mTvCheckCode' and method 'onViewClicked'");
    target.mTvCheckCode = Utils.castView(view, R.id.tv_checkcode, "field 'mTvCheckCode'", TextView.class);
    checkCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_left, "field 'mTvAgreementLeft' and method 'onViewClicked'");
    target.mTvAgreementLeft = Utils.castView(view, R.id.tv_agreement_left, "field 'mTvAgreementLeft'", TextView.class);
    agreementLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_right, "field 'mTvAgreementRight' and method 'onViewClicked'");
    target.mTvAgreementRight = Utils.castView(view, R.id.tv_agreement_right, "field 'mTvAgreementRight'", TextView.class);
    agreementRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTv86 = Utils.findRequiredViewAsType(source, R.id.tv_86, "field 'mTv86'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.voiceVerificationLayout = Utils.findRequiredViewAsType(source, R.id.voice_verification_layout, "field 'voiceVerificationLayout'", LinearLayout.class);
    // These IDs have no field: they are bound only for clicks, and onViewClicked tells them apart
    // by ID.
    view = Utils.findRequiredView(source, R.id.third_layout, "method 'onViewClicked'");
    thirdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_verification, "method 'onViewClicked'");
    voiceVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "method 'onViewClicked'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ali, "method 'onViewClicked'");
    aliLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's own null checks, such as those in the countdown
    // callbacks, skip work after release.
    target.mTvUsername = null;
    target.mEtVerification = null;
    target.mIvClear = null;
    target.mIvAgressment = null;
    target.mTvCheckCode = null;
    target.mTvAgreementLeft = null;
    target.mTvAgreementRight = null;
    target.mTv86 = null;
    target.mBtLogin = null;
    target.voiceVerificationLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    clearView.setOnClickListener(null);
    clearView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    checkCodeView.setOnClickListener(null);
    checkCodeView = null;
    agreementLeftView.setOnClickListener(null);
    agreementLeftView = null;
    agreementRightView.setOnClickListener(null);
    agreementRightView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    thirdLayoutView.setOnClickListener(null);
    thirdLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    voiceVerificationView.setOnClickListener(null);
    voiceVerificationView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    aliLoginView.setOnClickListener(null);
    aliLoginView = null;
  }
}
