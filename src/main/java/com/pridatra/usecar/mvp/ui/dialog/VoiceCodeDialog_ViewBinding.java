/*
 * Routes clicks on tv_ok in VoiceCodeDialog to its onClick through a debouncing listener. No
 * fields are bound, so unbind only removes that listener and drops the target.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class VoiceCodeDialog_ViewBinding implements Unbinder {
  private VoiceCodeDialog target;

  private View viewOk;

  @UiThread
  public VoiceCodeDialog_ViewBinding(VoiceCodeDialog target) {
    // The lookup root is the dialog window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceCodeDialog_ViewBinding(final VoiceCodeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws because the target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
