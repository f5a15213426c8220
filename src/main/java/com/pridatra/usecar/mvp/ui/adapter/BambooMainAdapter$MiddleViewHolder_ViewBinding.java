/*
 * Fills the middle-row holder's fourteen view fields from ids under the row's root view, and nulls
 * them all on unbind. The fields are the four shortcut containers, the share and add-friend icons,
 * the city label, the rank views, the icon, the name, the bamboo and energy texts, and the sign-in
 * label. A second unbind throws IllegalStateException, because the stored holder is cleared before
 * the fields.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BambooMainAdapter$MiddleViewHolder_ViewBinding implements Unbinder {
  private BambooMainAdapter.MiddleViewHolder target;

  @UiThread
  public BambooMainAdapter$MiddleViewHolder_ViewBinding(BambooMainAdapter.MiddleViewHolder target,
      View source) {
    this.target = target;

    // The four ll_shop ids map in order to ll_View_0 through ll_View_3. The adapter attaches the
    // sign-in, raffle, lucky bag and mall clicks to them in that same order.
    target.ll_View_0 = Utils.findRequiredViewAsType(source, R.id.ll_shop_0, "field 'll_View_0'", LinearLayout.class);
    target.ll_View_1 = Utils.findRequiredViewAsType(source, R.id.ll_shop_1, "field 'll_View_1'", LinearLayout.class);
    target.ll_View_2 = Utils.findRequiredViewAsType(source, R.id.ll_shop_2, "field 'll_View_2'", LinearLayout.class);
    target.ll_View_3 = Utils.findRequiredViewAsType(source, R.id.ll_shop_3, "field 'll_View_3'", LinearLayout.class);
    target.mIvShareSelf = Utils.findRequiredViewAsType(source, R.id.iv_share_self, "field 'mIvShareSelf'", ImageView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // The rank, icon, name and count ids are the same ids the ranking row uses, so the adapter's
    // setRankView can fill both rows.
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", CircleImageView.class);
    target.mTvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'mTvRankName'", TextView.class);
    target.mTvRankBanbooNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_banboo_num, "field 'mTvRankBanbooNum'", TextView.class);
    target.mTvRankPowerNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_power_num, "field 'mTvRankPowerNum'", TextView.class);
    // mTvShopO is read from the tv_shop_0 id, and the adapter writes the signed-in or
    // not-signed-in label into it.
    target.mTvShopO = Utils.findRequiredViewAsType(source, R.id.tv_shop_0, "field 'mTvShopO'", TextView.class);
    target.mIvAddFriend = Utils.findRequiredViewAsType(source, R.id.iv_add_friend, "field 'mIvAddFriend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BambooMainAdapter.MiddleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_View_0 = null;
    target.ll_View_1 = null;
    target.ll_View_2 = null;
    target.ll_View_3 = null;
    target.mIvShareSelf = null;
    target.mTvCity = null;
    target.mIvRank = null;
    target.mTvRank = null;
    target.mIvIcon = null;
    target.mTvRankName = null;
    target.mTvRankBanbooNum = null;
    target.mTvRankPowerNum = null;
    target.mTvShopO = null;
    target.mIvAddFriend = null;
  }
}
