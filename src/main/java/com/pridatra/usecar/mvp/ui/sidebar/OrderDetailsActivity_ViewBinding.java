/*
 * Connects OrderDetailsActivity's view fields to the views of its layout, routes back-view clicks
 * to onClick, and clears all of it on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any root it is given. Each lookup fails at once
 * if a required view is missing or of the wrong type. unbind works once only: it nulls its target
 * first, so a second call throws IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Kept so that unbind can remove the listener it sets.
   */
  private View backView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the whole window as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the ID is absent or the view has another
    // class. If the layout loses one of these IDs, the screen fails here as it opens, not later
    // with a null field.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'mContentView'", LinearLayout.class);
    target.mScontent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'mScontent'", NestedScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvSurplusTime = Utils.findRequiredViewAsType(source, R.id.tv_order_surplus_time, "field 'mTvSurplusTime'", TextView.class);
    target.mIvCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'mIvCarImg'", ImageView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvCarSeat = Utils.findRequiredViewAsType(source, R.id.tv_car_seat, "field 'mTvCarSeat'", TextView.class);
    target.tvTakeCarStationName = Utils.findRequiredViewAsType(source, R.id.tv_take_car_station_name_take_car, "field 'tvTakeCarStationName'", TextView.class);
    target.tvReservedTime = Utils.findRequiredViewAsType(source, R.id.tv_order_reserved_time_take_time, "field 'tvReservedTime'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.bt_order_details, "field 'button'", Button.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time_control, "field 'tvOrderTime'", TextView.class);
    target.llOrderState = Utils.findRequiredViewAsType(source, R.id.layout_order_state, "field 'llOrderState'", LinearLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_order_commit_time_cancel_order, "field 'tvOrderCommitTime'", TextView.class);
    target.tvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time_cancel_order, "field 'tvOrderCancelTime'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time_finish, "field 'mOrderTime'", TextView.class);
    target.mGetStationFinish = Utils.findRequiredViewAsType(source, R.id.tv_take_car_station_name_finish, "field 'mGetStationFinish'", TextView.class);
    target.tvReturnStationFinish = Utils.findRequiredViewAsType(source, R.id.tv_return_car_station_name_finish, "field 'tvReturnStationFinish'", TextView.class);
    target.mGetStationControl = Utils.findRequiredViewAsType(source, R.id.tv_take_car_station_name_control, "field 'mGetStationControl'", TextView.class);
    target.mGetStationCancel = Utils.findRequiredViewAsType(source, R.id.tv_take_car_station_name_order_cancel, "field 'mGetStationCancel'", TextView.class);
    target.mTvCarRedPaper = Utils.findRequiredViewAsType(source, R.id.tv_car_red_paper, "field 'mTvCarRedPaper'", TextView.class);
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
    // Looked up without a type, because only its click is used.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores a quick repeat tap, so a double tap on back calls onClick
    // once.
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
    OrderDetailsActivity target = this.target;
    // A second call fails here, because the first call already set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that still runs sees null view fields. The countdown callbacks
    // check mTvSurplusTime for exactly this.
    target.mContentView = null;
    target.mScontent = null;
    target.mTitle = null;
    target.mTvSurplusTime = null;
    target.mIvCarImg = null;
    target.mTvCarNum = null;
    target.mTvCarType = null;
    target.mTvCarSeat = null;
    target.tvTakeCarStationName = null;
    target.tvReservedTime = null;
    target.button = null;
    target.tvOrderTime = null;
    target.llOrderState = null;
    target.tvOrderState = null;
    target.tvOrderCommitTime = null;
    target.tvOrderCancelTime = null;
    target.mOrderTime = null;
    target.mGetStationFinish = null;
    target.tvReturnStationFinish = null;
    target.mGetStationControl = null;
    target.mGetStationCancel = null;
    target.mTvCarRedPaper = null;
    target.rvOrderDetail = null;

    // Removes the listener so the back view no longer reaches the activity through it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
