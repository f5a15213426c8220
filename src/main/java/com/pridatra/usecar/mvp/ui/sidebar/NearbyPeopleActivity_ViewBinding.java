/*
 * Connects NearbyPeopleActivity's view fields to views in its layout and sends clicks on back and
 * visible_set to onViewClicked. unbind undoes both, so the views stop referring to the activity.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;

public class NearbyPeopleActivity_ViewBinding implements Unbinder {
  private NearbyPeopleActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View backClickView;

  private View visibleSetClickView;

  @UiThread
  public NearbyPeopleActivity_ViewBinding(NearbyPeopleActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyPeopleActivity_ViewBinding(final NearbyPeopleActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup; if the id is missing it fails, and the quoted text names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // A debouncing listener, so rapid repeat taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.visible_set, "field 'visibleSet' and method 'onViewClicked'");
    target.visibleSet = Utils.castView(view, R.id.visible_set, "field 'visibleSet'", TextView.class);
    visibleSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nearbyRecyclerView = Utils.findRequiredViewAsType(source, R.id.nearbyRecyclerView, "field 'nearbyRecyclerView'", RecyclerView.class);
    target.nearbyNull = Utils.findRequiredViewAsType(source, R.id.nearby_null, "field 'nearbyNull'", TextView.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRlRefresh'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyPeopleActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.visibleSet = null;
    target.nearbyRecyclerView = null;
    target.nearbyNull = null;
    target.mRlRefresh = null;

    // Removing the listeners drops their reference to the target activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    visibleSetClickView.setOnClickListener(null);
    visibleSetClickView = null;
  }
}
