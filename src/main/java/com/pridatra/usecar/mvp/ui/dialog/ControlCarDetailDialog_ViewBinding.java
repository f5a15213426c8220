/*
 * Connects ControlCarDetailDialog's annotated fields to views in its layout and routes clicks on
 * the help row and the close icon to its onViewClicked. The constructor resolves every view and
 * fails if any id is missing or has the wrong type. It keeps the two clickable views so unbind can
 * detach their listeners, and unbind may run only once per binding.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ControlCarDetailDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the binding as already cleared.
   */
  private ControlCarDetailDialog target;

  private View viewRlHelp;

  private View viewDialogControlGmailCancel;

  @UiThread
  public ControlCarDetailDialog_ViewBinding(ControlCarDetailDialog target) {
    // Looks views up under the dialog window's decor view, so the dialog's layout must already be
    // in its window or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlCarDetailDialog_ViewBinding(final ControlCarDetailDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent from the layout
    // or the view is not the expected class.
    target.mTvUsertime = Utils.findRequiredViewAsType(source, R.id.tv_usertime, "field 'mTvUsertime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvSoc = Utils.findRequiredViewAsType(source, R.id.tv_soc, "field 'mTvSoc'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mTvDoor = Utils.findRequiredViewAsType(source, R.id.tv_door, "field 'mTvDoor'", TextView.class);
    target.mTvBraking = Utils.findRequiredViewAsType(source, R.id.tv_braking, "field 'mTvBraking'", TextView.class);
    target.mTvFire = Utils.findRequiredViewAsType(source, R.id.tv_fire, "field 'mTvFire'", TextView.class);
    target.mTvGears = Utils.findRequiredViewAsType(source, R.id.tv_gears, "field 'mTvGears'", TextView.class);
    // The help row is both a field and a click target, so it is found once, then cast, and the raw
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'mRlHelp' and method 'onViewClicked'");
    target.mRlHelp = Utils.castView(view, R.id.rl_help, "field 'mRlHelp'", RelativeLayout.class);
    viewRlHelp = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_car_license, "field 'mTvCarLicense'", TextView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    // The close icon follows the same find, cast and keep pattern as the help row.
    view = Utils.findRequiredView(source, R.id.dialog_control_gmail_cancel, "field 'mDialogControlGmailCancel' and method 'onViewClicked'");
    target.mDialogControlGmailCancel = Utils.castView(view, R.id.dialog_control_gmail_cancel, "field 'mDialogControlGmailCancel'", ImageView.class);
    viewDialogControlGmailCancel = view;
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
    ControlCarDetailDialog target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUsertime = null;
    target.mTvMoney = null;
    target.mTvSoc = null;
    target.mTvMileage = null;
    target.mTvDoor = null;
    target.mTvBraking = null;
    target.mTvFire = null;
    target.mTvGears = null;
    target.mRlHelp = null;
    target.mTvCarLicense = null;
    target.mRl = null;
    target.mDialogControlGmailCancel = null;

    // The listeners are removed through the views kept in this object, because the target's fields
    // were nulled just above.
    viewRlHelp.setOnClickListener(null);
    viewRlHelp = null;
    viewDialogControlGmailCancel.setOnClickListener(null);
    viewDialogControlGmailCancel = null;
  }
}
