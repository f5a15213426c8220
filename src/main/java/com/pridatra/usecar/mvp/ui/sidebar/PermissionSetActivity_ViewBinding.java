/*
 * Binds the back, title, sb_ios and container views of PermissionSetActivity from its decor view,
 * and forwards clicks on back and title to onViewClicked through debouncing listeners. unbind
 * nulls those fields, detaches both listeners and throws if it is called a second time.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.switchbutton.SwitchButton;

public class PermissionSetActivity_ViewBinding implements Unbinder {
  private PermissionSetActivity target;

  /**
   * These views are held only so unbind can detach their click listeners; sbIos and container get
   * no listener here and are not stored.
   */
  private View viewBack;

  private View viewTitle;

  @UiThread
  public PermissionSetActivity_ViewBinding(PermissionSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionSetActivity_ViewBinding(final PermissionSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch's change listener is attached by the activity itself, not by this binding.
    target.sbIos = Utils.findRequiredViewAsType(source, R.id.sb_ios, "field 'sbIos'", SwitchButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.sbIos = null;
    target.container = null;

    // Removing the listeners stops the views from calling into the activity after its bindings are
    // cleared.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
