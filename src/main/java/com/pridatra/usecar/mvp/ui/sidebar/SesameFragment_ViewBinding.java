/*
 * Binds SesameFragment's views from the fragment's root view source: five views go straight into
 * fields, and tv_take_potence is both stored as mTvTakePotence and given a debounced listener that
 * calls onClick. unbind may run once; it nulls all six fields and removes that one listener.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class SesameFragment_ViewBinding implements Unbinder {
  private SesameFragment target;

  private View viewTakePotence;

  /**
   * Unlike the activity binders there is no one-argument constructor, since a fragment has no
   * window of its own to search.
   */
  @UiThread
  public SesameFragment_ViewBinding(final SesameFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSesameState = Utils.findRequiredViewAsType(source, R.id.tv_sesame_state, "field 'mTvSesameState'", TextView.class);
    // The view is looked up once for both roles and then cast, so the field and the listener refer
    // to the same TextView.
    view = Utils.findRequiredView(source, R.id.tv_take_potence, "field 'mTvTakePotence' and method 'onClick'");
    target.mTvTakePotence = Utils.castView(view, R.id.tv_take_potence, "field 'mTvTakePotence'", TextView.class);
    viewTakePotence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'mLl3'", LinearLayout.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'mLl4'", LinearLayout.class);
    target.mLl5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'mLl5'", LinearLayout.class);
    target.mTvUnbindHint = Utils.findRequiredViewAsType(source, R.id.tv_unbind_hint, "field 'mTvUnbindHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SesameFragment target = this.target;
    // Nulling target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSesameState = null;
    target.mTvTakePotence = null;
    target.mLl3 = null;
    target.mLl4 = null;
    target.mLl5 = null;
    target.mTvUnbindHint = null;

    viewTakePotence.setOnClickListener(null);
    viewTakePotence = null;
  }
}
