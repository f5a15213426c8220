/*
 * Binds TravelTicketActivity's layout views to its fields and sends clicks on back, delet,
 * allSelectLayout and nextStep to the activity's single onViewClicked handler. The constructor
 * looks up each view by id under the given root. It keeps the four clickable views so that unbind
 * can detach their listeners. unbind then nulls every field and may run only once, since a second
 * call throws.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TravelTicketActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and also serves as the flag that shows whether
   * unbind has already run.
   */
  private TravelTicketActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove the listeners set on them.
   */
  private View backView;

  private View deletView;

  private View allSelectLayoutView;

  private View nextStepView;

  @UiThread
  public TravelTicketActivity_ViewBinding(TravelTicketActivity target) {
    // With no root given, lookups run against the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelTicketActivity_ViewBinding(final TravelTicketActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A view needed both as a field and as a click source is found once as a plain View and then
    // cast, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Each listener passes on the clicked view, and onViewClicked tells the four views apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delet, "field 'delet' and method 'onViewClicked'");
    target.delet = Utils.castView(view, R.id.delet, "field 'delet'", ImageView.class);
    deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allSelectImg = Utils.findRequiredViewAsType(source, R.id.all_select_img, "field 'allSelectImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.all_select_layout, "field 'allSelectLayout' and method 'onViewClicked'");
    target.allSelectLayout = Utils.castView(view, R.id.all_select_layout, "field 'allSelectLayout'", LinearLayout.class);
    allSelectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.travelNum = Utils.findRequiredViewAsType(source, R.id.travel_num, "field 'travelNum'", TextView.class);
    target.priceCanUse = Utils.findRequiredViewAsType(source, R.id.price_can_use, "field 'priceCanUse'", TextView.class);
    target.priceTotal = Utils.findRequiredViewAsType(source, R.id.price_total, "field 'priceTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.travelRecycleView = Utils.findRequiredViewAsType(source, R.id.travel_recycleView, "field 'travelRecycleView'", RecyclerView.class);
    target.travelContent = Utils.findRequiredViewAsType(source, R.id.travel_content, "field 'travelContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelTicketActivity target = this.target;
    // target is cleared before anything else, so a repeat call fails here instead of reaching the
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.delet = null;
    target.allSelectImg = null;
    target.allSelectLayout = null;
    target.travelNum = null;
    target.priceCanUse = null;
    target.priceTotal = null;
    target.nextStep = null;
    target.travelRecycleView = null;
    target.travelContent = null;

    // Removing the listeners drops their references to the target, so the views no longer hold the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    deletView.setOnClickListener(null);
    deletView = null;
    allSelectLayoutView.setOnClickListener(null);
    allSelectLayoutView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
