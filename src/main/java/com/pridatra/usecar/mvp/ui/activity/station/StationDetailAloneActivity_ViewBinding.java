/*
 * Butter Knife binding for the station detail screen. The constructor looks up every annotated
 * view in the given root, stores each one in the activity's fields, and wires the back button to
 * onViewClicked. unbind() reverses this by nulling each field and detaching the click listener. It
 * may be called only once.
 */
package com.pridatra.usecar.mvp.ui.activity.station;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.youth.banner.Banner;

public class StationDetailAloneActivity_ViewBinding implements Unbinder {
  private StationDetailAloneActivity target;

  private View backView;

  /**
   * With no root given, the activity window's decor view is searched, so binding must happen after
   * the content view has been set.
   */
  @UiThread
  public StationDetailAloneActivity_ViewBinding(StationDetailAloneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDetailAloneActivity_ViewBinding(final StationDetailAloneActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or belongs to a view of another type, naming the
    // field in the message, so a layout change fails here rather than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.tvCanUseCarportCount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_carport_count, "field 'tvCanUseCarportCount'", TextView.class);
    target.cardCanUseCarport = Utils.findRequiredViewAsType(source, R.id.card_can_use_carport, "field 'cardCanUseCarport'", CardView.class);
    target.rvFetchCarCycleTitle = Utils.findRequiredViewAsType(source, R.id.rv_fetch_car_cycle_title, "field 'rvFetchCarCycleTitle'", RecyclerView.class);
    target.rvFetchCarCycleContent = Utils.findRequiredViewAsType(source, R.id.rv_fetch_car_cycle_content, "field 'rvFetchCarCycleContent'", RecyclerView.class);
    target.llFetchCarMoneyTimeContent = Utils.findRequiredViewAsType(source, R.id.ll_fetch_car_money_time_content, "field 'llFetchCarMoneyTimeContent'", LinearLayout.class);
    target.tvFetchCarFree = Utils.findRequiredViewAsType(source, R.id.tv_fetch_car_free, "field 'tvFetchCarFree'", TextView.class);
    target.rvReturnCarCycleTitle = Utils.findRequiredViewAsType(source, R.id.rv_return_car_cycle_title, "field 'rvReturnCarCycleTitle'", RecyclerView.class);
    target.rvReturnCarCycleContent = Utils.findRequiredViewAsType(source, R.id.rv_return_car_cycle_content, "field 'rvReturnCarCycleContent'", RecyclerView.class);
    target.llReturnCarMoneyTimeContent = Utils.findRequiredViewAsType(source, R.id.ll_return_car_money_time_content, "field 'llReturnCarMoneyTimeContent'", LinearLayout.class);
    target.tvReturnCarFree = Utils.findRequiredViewAsType(source, R.id.tv_return_car_free, "field 'tvReturnCarFree'", TextView.class);
    // Only the back button gets a listener; its view is kept so that unbind can detach the
    // listener again.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // back reaches onViewClicked, and thus finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailAloneActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvStationName = null;
    target.tvStationAddress = null;
    target.tvNotes = null;
    target.tvCanUseCarportCount = null;
    target.cardCanUseCarport = null;
    target.rvFetchCarCycleTitle = null;
    target.rvFetchCarCycleContent = null;
    target.llFetchCarMoneyTimeContent = null;
    target.tvFetchCarFree = null;
    target.rvReturnCarCycleTitle = null;
    target.rvReturnCarCycleContent = null;
    target.llReturnCarMoneyTimeContent = null;
    target.tvReturnCarFree = null;

    // The anonymous listener captures target, so removing it keeps the back view from holding on
    // to the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
