/*
 * Connects ChangePhoneActivity's @BindView fields and its onViewClicked handler to views in the
 * inflated layout. The constructor looks up each required view and assigns it to its field; for
 * four ids it also attaches a debouncing click listener that calls onViewClicked. unbind undoes
 * this by nulling the fields and detaching the listeners, and it can run only once, since a second
 * call throws IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.ClearEditText;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ChangePhoneActivity target;

  /**
   * These four clickable views are kept only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewTvCheckcode;

  private View viewBtLogin;

  private View viewVoiceVerification;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // Debouncing listeners drop rapid repeat clicks, so a double tap doesn't run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvError1 = Utils.findRequiredViewAsType(source, R.id.tv_error_1, "field 'tvError1'", TextView.class);
    target.tvError2 = Utils.findRequiredViewAsType(source, R.id.tv_error_2, "field 'tvError2'", TextView.class);
    target.tv86 = Utils.findRequiredViewAsType(source, R.id.tv_86, "field 'tv86'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", RelativeLayout.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_checkcode, "field 'tvCheckcode' and method 'onViewClicked'");
    target.tvCheckcode = Utils.castView(view, R.id.tv_checkcode, "field 'tvCheckcode'", TextView.class);
    viewTvCheckcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flVerification = Utils.findRequiredViewAsType(source, R.id.fl_verification, "field 'flVerification'", RelativeLayout.class);
    target.voiceVerificationLayout = Utils.findRequiredViewAsType(source, R.id.voice_verification_layout, "field 'voiceVerificationLayout'", LinearLayout.class);
    target.changeLabel = Utils.findRequiredViewAsType(source, R.id.change_label, "field 'changeLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // voice_verification has no field; it is looked up only to attach its click handler, and the
    // lookup is still required.
    view = Utils.findRequiredView(source, R.id.voice_verification, "method 'onViewClicked'");
    viewVoiceVerification = view;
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
    ChangePhoneActivity target = this.target;
    // Rejects a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets later callbacks that check for null, such as the countdown's checks
    // on tvCheckcode, see that the views are gone.
    target.back = null;
    target.title = null;
    target.tvError1 = null;
    target.tvError2 = null;
    target.tv86 = null;
    target.etPhone = null;
    target.llPhone = null;
    target.etVerification = null;
    target.tvCheckcode = null;
    target.flVerification = null;
    target.voiceVerificationLayout = null;
    target.changeLabel = null;
    target.btLogin = null;

    // Removing the listeners drops their references back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvCheckcode.setOnClickListener(null);
    viewTvCheckcode = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewVoiceVerification.setOnClickListener(null);
    viewVoiceVerification = null;
  }
}
