/*
 * Fills one row of a friend request list: divider lines chosen by position, avatar, nickname or
 * masked phone, and a sentence saying how the person added the user, picked from the numeric
 * source field.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.mvp.model.entity.NewFriendsResponse;

import java.util.List;

public class NewFriendAdapter extends a_2<NewFriendsResponse.BodyBean.listBean> {


    public NewFriendAdapter(Context context, int layoutId, List<NewFriendsResponse.BodyBean.listBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c_2 holder, NewFriendsResponse.BodyBean.listBean bean, int position) {

        // The last row shows the bottom line, the first shows the top line, and the rest show
        // neither. With a single row, position 0 is also the last, so the first branch wins and
        // only the bottom line shows.
        if (position == h_3.size() - 1) {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_top).setVisibility(View.GONE);
        } else if (position == 0) {
            holder.getView(R.id.line).setVisibility(View.GONE);
            holder.getView(R.id.line_top).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.line_top).setVisibility(View.GONE);
            holder.getView(R.id.line).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getPortrait())) {
            holder.b(R.id.head, bean.getPortrait());
        } else {
            holder.b(R.id.head, R.drawable.headportrait);
        }

        // A null or empty nickname falls back to the masked phone.
        if (!TextUtils.isEmpty(bean.getNickname())) {
            holder.setText(R.id.name, bean.getNickname());
        } else {
            holder.setText(R.id.name, CommonUtils.maskPhoneNumber(bean.getPhone()));
        }

        // getSource must hold a decimal integer; null or non-numeric text makes Integer.parseInt
        // throw NumberFormatException.
        int src = Integer.parseInt(bean.getSource());

        // Sources 1, 2 and 3 mean address book, phone number search and nearby people. Every other
        // value, 0 and negatives included, is shown as the city ranking.
        switch (src) {
            case 1:
                holder.setText(R.id.add_way, "通过通信录加你为盼友");
                break;
            case 2:
                holder.setText(R.id.add_way, "通过手机号搜索加你为盼友");
                break;
            case 3:
                holder.setText(R.id.add_way, "通过附近的人加你为盼友");
                break;
            default:
                holder.setText(R.id.add_way, "通过城市排行榜加你为盼友");
                break;
        }
    }
}
