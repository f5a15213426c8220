/*
 * Fills a ranking-row holder's seven view fields from ids under the row's root view, and nulls
 * them again on unbind. The constructor stores the holder so unbind can reach it. Unbind clears
 * that reference before the fields, so a repeated unbind throws IllegalStateException and does not
 * touch the holder again.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BambooMainAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private BambooMainAdapter.ListViewHolder target;

  @UiThread
  public BambooMainAdapter$ListViewHolder_ViewBinding(BambooMainAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    // The icon must be a CircleImageView in the layout, because the lookup checks the view's class
    // against the field type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    target.tvRankBanbooNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_banboo_num, "field 'tvRankBanbooNum'", TextView.class);
    target.tvRankPowerNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_power_num, "field 'tvRankPowerNum'", TextView.class);
    // The field tvTakeEnerny is typed ImageView and is looked up by the iv_take_enerny id, so the
    // layout must hold an ImageView there.
    target.tvTakeEnerny = Utils.findRequiredViewAsType(source, R.id.iv_take_enerny, "field 'tvTakeEnerny'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BambooMainAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.ivRank = null;
    target.ivIcon = null;
    target.tvRankName = null;
    target.tvRankBanbooNum = null;
    target.tvRankPowerNum = null;
    target.tvTakeEnerny = null;
  }
}
