/*
 * Connects the back and subscribe views of a LongCarGuideTempActivity to its onClicked method, and
 * removes those connections in unbind. The constructor must run first, and unbind may run only
 * once.
 */
package com.pridatra.usecar.mvp.ui.temp;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public final class LongCarGuideTempActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it to tell whether the bindings are
   * already cleared.
   */
  private LongCarGuideTempActivity target;

  private View viewBack;

  private View viewSubscribe;

  @UiThread
  public LongCarGuideTempActivity_ViewBinding(LongCarGuideTempActivity target) {
    // When only the activity is given, the window's decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongCarGuideTempActivity_ViewBinding(final LongCarGuideTempActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if R.id.back is absent from the source tree, and the description string is used in
    // that error.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClicked'");
    viewBack = view;
    // Both listeners forward the tapped view, so onClicked must tell the two buttons apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "method 'onClicked'");
    viewSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws instead of repeating the cleanup on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous listeners' references to the target activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubscribe.setOnClickListener(null);
    viewSubscribe = null;
  }
}
