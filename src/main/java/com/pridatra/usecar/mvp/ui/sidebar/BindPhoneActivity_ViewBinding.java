/*
 * Connects BindPhoneActivity to its layout. The constructor finds each required id under a root
 * view, casts it into the matching activity field, and sends clicks from eight views to the
 * activity's single onViewClicked. Those views are the clear icon, agreement icon, code button,
 * both agreement texts, login button, back and voice-code option. It keeps references to the
 * clickable views so unbind can detach their listeners and null the fields, and unbind can run
 * only once.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Held only so unbind can remove the click listener; each of the other View fields below serves
   * the same purpose for its own view.
   */
  private View ivClearView;

  private View ivAgreementView;

  private View tvCheckcodeView;

  private View tvAgreementLeftView;

  private View tvAgreementRightView;

  private View btLoginView;

  private View backView;

  private View voiceVerificationView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error message.
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mTvUsername'", EditText.class);
    target.mEtVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mEtVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agreement, "field 'mIvAgressment' and method 'onViewClicked'");
    target.mIvAgressment = Utils.castView(view, R.id.iv_agreement, "field 'mIvAgressment'", ImageView.class);
    ivAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checkcode, "field 'mTvCheckCode' and method 'onViewClicked'");
    target.mTvCheckCode = Utils.castView(view, R.id.tv_checkcode, "field 'mTvCheckCode'", TextView.class);
    tvCheckcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_left, "field 'mTvAgreementLeft' and method 'onViewClicked'");
    target.mTvAgreementLeft = Utils.castView(view, R.id.tv_agreement_left, "field 'mTvAgreementLeft'", TextView.class);
    tvAgreementLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_right, "field 'mTvAgreementRight' and method 'onViewClicked'");
    target.mTvAgreementRight = Utils.castView(view, R.id.tv_agreement_right, "field 'mTvAgreementRight'", TextView.class);
    tvAgreementRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_86 and voice_verification_layout are bound only as fields; they get no click handling.
    target.mTv86 = Utils.findRequiredViewAsType(source, R.id.tv_86, "field 'mTv86'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.voiceVerificationLayout = Utils.findRequiredViewAsType(source, R.id.voice_verification_layout, "field 'voiceVerificationLayout'", LinearLayout.class);
    // back and voice_verification get click handling but no field, and onViewClicked tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching every listener stops these views from keeping a reference to the activity after
    // unbinding.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivAgreementView.setOnClickListener(null);
    ivAgreementView = null;
    tvCheckcodeView.setOnClickListener(null);
    tvCheckcodeView = null;
    tvAgreementLeftView.setOnClickListener(null);
    tvAgreementLeftView = null;
    tvAgreementRightView.setOnClickListener(null);
    tvAgreementRightView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
    voiceVerificationView.setOnClickListener(null);
    voiceVerificationView = null;
  }
}
