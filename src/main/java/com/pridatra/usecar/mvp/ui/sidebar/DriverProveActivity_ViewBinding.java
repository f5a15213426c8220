/*
 * Binds DriverProveActivity's views: four photo views are both stored in fields and made
 * clickable, five more are stored only, and five step and back controls are made clickable without
 * a field. All nine click listeners forward to the same onClick, which branches on view id. Every
 * clickable view is also kept here so unbind can detach its listener; unbind clears all nine
 * fields and nine listeners, and throws if called a second time.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.pridatra.usecar.app.widget.LaerProveProgress;

public class DriverProveActivity_ViewBinding implements Unbinder {
  private DriverProveActivity target;

  /**
   * Listener holders, one per clickable view, each used only by unbind.
   */
  private View viewIvUp;

  private View viewIvBack;

  private View viewReIdBack;

  private View viewReIdFront;

  private View viewBack;

  private View viewTvFristStep;

  private View viewIvFristStep;

  private View viewBtnNextStep;

  private View viewBtnPrevStep;

  @UiThread
  public DriverProveActivity_ViewBinding(DriverProveActivity target) {
    // Uses the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverProveActivity_ViewBinding(final DriverProveActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_up makes ButterKnife throw IllegalStateException quoting this description; a
    // view that is not an ImageView fails the same way in castView.
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onClick'");
    target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    viewIvUp = view;
    // Debouncing makes a tap on any bound view ignore further taps until the main thread next runs
    // its queue, so double-tapping next step runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_idback, "field 'mReIdBack' and method 'onClick'");
    target.mReIdBack = Utils.castView(view, R.id.re_idback, "field 'mReIdBack'", RelativeLayout.class);
    viewReIdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_idfront, "field 'mReIdFront' and method 'onClick'");
    target.mReIdFront = Utils.castView(view, R.id.re_idfront, "field 'mReIdFront'", RelativeLayout.class);
    viewReIdFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five are read by the activity but have no click handler, so nothing besides the field
    // is saved for unbind.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mLaerProveProgress = Utils.findRequiredViewAsType(source, R.id.lpp, "field 'mLaerProveProgress'", LaerProveProgress.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.flp, "field 'mFrameLayout'", FrameLayout.class);
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTextView'", HintTextView.class);
    target.mEtArchivesNum = Utils.findRequiredViewAsType(source, R.id.et_archives_num, "field 'mEtArchivesNum'", EditText.class);
    // back, the two first-step controls and the two step buttons have no field in the activity;
    // only the view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frist_step, "method 'onClick'");
    viewTvFristStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_frist_step, "method 'onClick'");
    viewIvFristStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prev_step, "method 'onClick'");
    viewBtnPrevStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverProveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right away means a repeat call fails at the check above.
    this.target = null;

    // Fields are nulled so the activity stops referring to views of the torn-down layout.
    target.mIvUp = null;
    target.mIvBack = null;
    target.mReIdBack = null;
    target.mReIdFront = null;
    target.mTvTitle = null;
    target.mLaerProveProgress = null;
    target.mFrameLayout = null;
    target.mHintTextView = null;
    target.mEtArchivesNum = null;

    // Each listener is removed before its holder is nulled; the anonymous listeners capture the
    // activity, so leaving them would keep it reachable from the views.
    viewIvUp.setOnClickListener(null);
    viewIvUp = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewReIdBack.setOnClickListener(null);
    viewReIdBack = null;
    viewReIdFront.setOnClickListener(null);
    viewReIdFront = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvFristStep.setOnClickListener(null);
    viewTvFristStep = null;
    viewIvFristStep.setOnClickListener(null);
    viewIvFristStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    viewBtnPrevStep.setOnClickListener(null);
    viewBtnPrevStep = null;
  }
}
