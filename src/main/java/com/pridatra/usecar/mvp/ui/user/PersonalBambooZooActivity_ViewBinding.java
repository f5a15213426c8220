/*
 * Binds PersonalBambooZooActivity's view fields and its back-button click to the views in the
 * layout, and clears them again. The one-argument constructor looks the views up in the activity's
 * window decor view. The two-argument constructor fills each field and fails with the given
 * description if an id is missing or has the wrong type. unbind nulls every field and detaches the
 * click listener, and it may run only once.
 */
package com.pridatra.usecar.mvp.ui.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class PersonalBambooZooActivity_ViewBinding implements Unbinder {
  private PersonalBambooZooActivity target;

  private View flBackView;

  @UiThread
  public PersonalBambooZooActivity_ViewBinding(PersonalBambooZooActivity target) {
    // Searches the whole window, so every bound id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    PersonalBambooZooActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTopView = null;
    target.mBack = null;
    target.mFlBack = null;
    target.mTitle = null;
    target.mDivider = null;
    target.mFlTitle = null;
    target.mToolbarBg = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    flBackView.setOnClickListener(null);
    flBackView = null;
  }

  @UiThread
  public PersonalBambooZooActivity_ViewBinding(final PersonalBambooZooActivity target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    View view;
    // The same fl_back view fills mFlBack and receives the click listener, so it is kept in
    // flBackView for unbind.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'mFlBack' and method 'onViewClicked'");
    target.mFlBack = Utils.castView(view, R.id.fl_back, "field 'mFlBack'", FrameLayout.class);
    flBackView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another and forwards the
    // rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'mFlTitle'", FrameLayout.class);
    target.mToolbarBg = Utils.findRequiredViewAsType(source, R.id.toolbar_bg, "field 'mToolbarBg'", LinearLayout.class);
  }
}
