/*
 * Fills one row of a nearby-people list from a FriendsInfoBean: avatar, nickname or masked phone,
 * distance, and either an add button or an already-added mark. Taps on the add button go to an
 * optional OnAddFriendListener with the person's phone and the row position. Nothing here changes
 * isFriend.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.mvp.model.entity.NearbyResponse;

import java.util.List;

public class NearbyFriendAdapter extends a_2<NearbyResponse.BodyBean.FriendsInfoBean> {

    /**
     * Null until setOnAddFriendListener is called; clicks are dropped while it is null.
     */
    private OnAddFriendListener listener;

    public NearbyFriendAdapter(Context context, int layoutId, List<NearbyResponse.BodyBean.FriendsInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c_2 holder, final NearbyResponse.BodyBean.FriendsInfoBean bean, final int position) {
        // The divider shows only on the last row, at position h_3.size() - 1, and is hidden on all
        // others.
        if (position == h_3.size() - 1) {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.line).setVisibility(View.GONE);
        }

        // holder.b gets the portrait string, or the headportrait drawable when the portrait is
        // null or empty.
        if (!TextUtils.isEmpty(bean.getPortrait())) {
            holder.b(R.id.head, bean.getPortrait());
        } else {
            holder.b(R.id.head, R.drawable.headportrait);
        }

        if (!TextUtils.isEmpty(bean.getNickName())) {
            holder.setText(R.id.name, bean.getNickName());
        } else {
            holder.setText(R.id.name, CommonUtils.maskPhoneNumber(bean.getPhone()));
        }

        holder.setText(R.id.nearby_distance, CommonUtils.formatDistance(bean.getLocation()));

        // Exactly one of add_on and add_ok is visible, chosen by isFriend.
        if (bean.getIsFriend()) {
            holder.getView(R.id.add_on).setVisibility(View.GONE);
            holder.getView(R.id.add_ok).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.add_on).setVisibility(View.VISIBLE);
            holder.getView(R.id.add_ok).setVisibility(View.GONE);
        }
        // Set on every bind, even when add_on is hidden. The phone and position passed are those
        // captured at bind time.
        holder.getView(R.id.add_on).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddFriend(bean.getPhone(), position);
            }
        });
    }

    public void setOnAddFriendListener(OnAddFriendListener listener) {
        this.listener = listener;
    }

    public interface OnAddFriendListener {
        void onAddFriend(String phone, int position);
    }
}
