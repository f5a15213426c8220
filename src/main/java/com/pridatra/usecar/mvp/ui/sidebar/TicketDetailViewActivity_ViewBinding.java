/*
 * Links TicketDetailViewActivity's annotated fields, including the ViewPager and its
 * PageIndicatorView, to views in a layout. Clicks on back and delet go to the activity's
 * onViewClicked. The one-argument constructor searches the activity's decor view, and the
 * two-argument one accepts any root view. A missing required view throws, with a message that
 * names the field. unbind nulls the fields, detaches both click listeners and may run only once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.rd.PageIndicatorView;

public class TicketDetailViewActivity_ViewBinding implements Unbinder {
  private TicketDetailViewActivity target;

  /**
   * Holds the back view so that unbind can remove its listener after the activity's back field is
   * nulled.
   */
  private View view2131230823;

  private View view2131230979;

  @UiThread
  public TicketDetailViewActivity_ViewBinding(TicketDetailViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDetailViewActivity_ViewBinding(final TicketDetailViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delet, "field 'delet' and method 'onViewClicked'");
    target.delet = Utils.castView(view, R.id.delet, "field 'delet'", ImageView.class);
    view2131230979 = view;
    // Goes through ButterKnife's debouncing listener, so a click that follows another too closely
    // is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.guideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewPager, "field 'guideViewPager'", ViewPager.class);
    target.guidePageIndicatorView = Utils.findRequiredViewAsType(source, R.id.guide_pageIndicatorView, "field 'guidePageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketDetailViewActivity target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.delet = null;
    target.title = null;
    target.guideViewPager = null;
    target.guidePageIndicatorView = null;

    // Both listeners are removed through these stored views, because the activity's own fields are
    // already null at this point.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230979.setOnClickListener(null);
    view2131230979 = null;
  }
}
