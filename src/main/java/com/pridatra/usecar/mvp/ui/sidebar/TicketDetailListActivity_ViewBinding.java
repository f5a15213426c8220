/*
 * Links TicketDetailListActivity's annotated fields to views in a layout and sends clicks on back
 * and delet to its onViewClicked. The one-argument constructor searches the activity's decor view,
 * and the two-argument one accepts any root view. Each required lookup throws if the id is
 * missing, with a message that names the field. unbind undoes the work and may run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class TicketDetailListActivity_ViewBinding implements Unbinder {
  private TicketDetailListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back view after the activity's
   * field has been cleared.
   */
  private View view2131230823;

  private View view2131230979;

  @UiThread
  public TicketDetailListActivity_ViewBinding(TicketDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDetailListActivity_ViewBinding(final TicketDetailListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230823 = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
    // quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delet, "field 'delet' and method 'onViewClicked'");
    target.delet = Utils.castView(view, R.id.delet, "field 'delet'", ImageView.class);
    view2131230979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.detailListRecycleView = Utils.findRequiredViewAsType(source, R.id.detail_list_recycleView, "field 'detailListRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketDetailListActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.delet = null;
    target.title = null;
    target.detailListRecycleView = null;

    // The listeners are removed through the stored views because the activity fields were already
    // nulled above.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230979.setOnClickListener(null);
    view2131230979 = null;
  }
}
