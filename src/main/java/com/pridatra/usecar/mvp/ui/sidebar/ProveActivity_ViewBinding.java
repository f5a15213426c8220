/*
 * Binds ProveActivity's views for ButterKnife. The constructor looks up each required view in the
 * source, stores it into the activity's fields, and attaches debouncing click listeners that all
 * forward to the activity's single onClick switch. Views that carry a listener are also kept here
 * so unbind can detach them. unbind clears the activity's fields and those listeners and may run
 * only once; a second call throws.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.HintTextView;

public class ProveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ProveActivity target;

  /**
   * Kept only so unbind can remove their click listeners; back, second-step, driver-step and
   * next-step have no field on the activity.
   */
  private View ivUpView;
  private View ivBackView;
  private View reIdFrontView;
  private View reIdBackView;
  private View backView;
  private View secondStepView;
  private View driverStepView;
  private View nextStepView;

  @UiThread
  public ProveActivity_ViewBinding(final ProveActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProveActivity_ViewBinding(final ProveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks the id, so a
    // missing view fails at bind time instead of causing a null later.
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onClick'");
    target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    ivUpView = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap does
    // not open the camera or the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Title and hint have no click handler, so they are looked up and cast in one step and no
    // listener reference is kept.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", HintTextView.class);
    view = Utils.findRequiredView(source, R.id.re_idfront, "field 'mReIdfront' and method 'onClick'");
    target.mReIdfront = Utils.castView(view, R.id.re_idfront, "field 'mReIdfront'", RelativeLayout.class);
    reIdFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_idback, "field 'mReIdback' and method 'onClick'");
    target.mReIdback = Utils.castView(view, R.id.re_idback, "field 'mReIdback'", RelativeLayout.class);
    reIdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtCardNumber'", EditText.class);
    // The back view is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second_step, "method 'onClick'");
    secondStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_step, "method 'onClick'");
    driverStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProveActivity target = this.target;
    // Guards against a second unbind, which would otherwise null out fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUp = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvHint = null;
    target.mReIdfront = null;
    target.mReIdback = null;
    target.mEtName = null;
    target.mEtCardNumber = null;

    // Listeners capture the activity, so detaching them releases it from the views.
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reIdFrontView.setOnClickListener(null);
    reIdFrontView = null;
    reIdBackView.setOnClickListener(null);
    reIdBackView = null;
    backView.setOnClickListener(null);
    backView = null;
    secondStepView.setOnClickListener(null);
    secondStepView = null;
    driverStepView.setOnClickListener(null);
    driverStepView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
