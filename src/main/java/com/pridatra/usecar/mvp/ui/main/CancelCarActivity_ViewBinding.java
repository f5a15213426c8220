/*
 * Wires CancelCarActivity's reason list, content layout, left button and two count labels into its
 * fields through ButterKnife, and sends clicks on the right button and the back control to the
 * activity's onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches the given root. unbind reverses all of this and may run only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class CancelCarActivity_ViewBinding implements Unbinder {
  private CancelCarActivity target;

  private View viewRight;

  private View viewBack;

  @UiThread
  public CancelCarActivity_ViewBinding(CancelCarActivity target) {
    // Binding against the decor view lets every id in the activity's whole window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelCarActivity_ViewBinding(final CancelCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here rather than later.
    target.mRyReasonList = Utils.findRequiredViewAsType(source, R.id.ry_reason_list, "field 'mRyReasonList'", RecyclerView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mBtLift = Utils.findRequiredViewAsType(source, R.id.bt_left, "field 'mBtLift'", Button.class);
    target.mTvCancelSum = Utils.findRequiredViewAsType(source, R.id.tv_cancle_sum, "field 'mTvCancelSum'", TextView.class);
    target.mTvCancelCount = Utils.findRequiredViewAsType(source, R.id.tv_cancel_count, "field 'mTvCancelCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_right, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can detach its listener.
    viewRight = view;
    // DebouncingOnClickListener drops taps that arrive before the current click has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    CancelCarActivity target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRyReasonList = null;
    target.mLlContent = null;
    target.mBtLift = null;
    target.mTvCancelSum = null;
    target.mTvCancelCount = null;

    // Detaching the listeners stops the views from holding the activity after the bindings are
    // cleared.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
