/*
 * Wires the three TextView fields of the invite-record row holder to the views with matching ids
 * in an inflated row, and releases them again. The constructor must run on the UI thread, and
 * unbind may be called once.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class InviteRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteRecordListAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view is not a
   * TextView, so the layout and the holder must stay in step.
   */
  @UiThread
  public InviteRecordListAdapter$ViewHolder_ViewBinding(InviteRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.content_1_text, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.content_2_text, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.content_3_text, "field 'tvContent3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRecordListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
  }
}
