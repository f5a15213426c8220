/*
 * Connects IdentityActivity's two input fields and its two buttons to the inflated layout, and
 * undoes that in unbind. Both click listeners forward to the same onViewClicked, which tells back
 * and confirm apart by view id. unbind may run only once; a second call throws.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  /**
   * Kept only so unbind can detach the listener, since the activity has no field for either
   * button.
   */
  private View confirmView;

  private View backView;

  @UiThread
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the activity's layout
    // must already be set or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mEtId'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_confim, "method 'onViewClicked'");
    confirmView = view;
    // The debouncing base filters taps that arrive in immediate succession, so a quick double tap
    // on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    IdentityActivity target = this.target;
    // Reading target before nulling it makes a second unbind throw instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtId = null;

    // The anonymous listeners capture the activity, so removing them lets the activity be released
    // with its views.
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
