/*
 * Binds the nine views of RecommendStationActivity to its fields. Debounced clicks on back,
 * current_address, station_address and station_commit all go to its single onViewClicked handler,
 * which switches on the view id. The constructor looks up and casts each required view under the
 * given root, throwing IllegalStateException naming the quoted field if one is missing or of
 * another type. unbind nulls the fields, removes the four listeners and may run only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class RecommendStationActivity_ViewBinding implements Unbinder {
  private RecommendStationActivity target;

  /**
   * The four view fields keep the clickable views only so unbind can detach their listeners; each
   * view is also stored on the target.
   */
  private View viewBack;

  private View viewStationCommit;

  private View viewCurrentAddress;

  private View viewStationAddress;

  @UiThread
  public RecommendStationActivity_ViewBinding(RecommendStationActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendStationActivity_ViewBinding(final RecommendStationActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the field and the listener, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before it is re-enabled on the main
    // thread, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.stationAddressTv = Utils.findRequiredViewAsType(source, R.id.station_address_tv, "field 'stationAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.current_address, "field 'currentAddress' and method 'onViewClicked'");
    target.currentAddress = Utils.castView(view, R.id.current_address, "field 'currentAddress'", TextView.class);
    viewCurrentAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_address, "field 'stationAddress' and method 'onViewClicked'");
    target.stationAddress = Utils.castView(view, R.id.station_address, "field 'stationAddress'", RelativeLayout.class);
    viewStationAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit text, its counter label and their container are bound as fields only; none of them
    // gets a click listener here.
    target.stationDescribeEt = Utils.findRequiredViewAsType(source, R.id.station_describe_et, "field 'stationDescribeEt'", EditText.class);
    target.stationDescribeTag = Utils.findRequiredViewAsType(source, R.id.station_describe_tag, "field 'stationDescribeTag'", TextView.class);
    target.stationDescribe = Utils.findRequiredViewAsType(source, R.id.station_describe, "field 'stationDescribe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.station_commit, "field 'stationCommit' and method 'onViewClicked'");
    target.stationCommit = Utils.castView(view, R.id.station_commit, "field 'stationCommit'", Button.class);
    viewStationCommit = view;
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
    // Reading and nulling target first makes a second call fail with IllegalStateException.
    RecommendStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.stationAddressTv = null;
    target.currentAddress = null;
    target.stationAddress = null;
    target.stationDescribeEt = null;
    target.stationDescribeTag = null;
    target.stationDescribe = null;
    target.stationCommit = null;

    // Listeners are removed so the views no longer reach back to the activity through the
    // anonymous listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCurrentAddress.setOnClickListener(null);
    viewCurrentAddress = null;
    viewStationAddress.setOnClickListener(null);
    viewStationAddress = null;
    viewStationCommit.setOnClickListener(null);
    viewStationCommit = null;
  }
}
