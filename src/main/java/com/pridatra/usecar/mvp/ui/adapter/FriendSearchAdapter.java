/*
 * Renders friend-search results as rows, drawing divider lines by row position, choosing which
 * add-friend control shows from the viewer's own customer id and friendship flag, and showing
 * either the portrait and nickname or a masked phone number. Tapping the add control passes that
 * row's phone number to the optional listener set through setListener.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.mvp.model.entity.AddFriendByPhoneResponse;

import java.util.List;

public class FriendSearchAdapter extends a_2<AddFriendByPhoneResponse.BodyBean> {
    private OnAddFriendClickListener listener;
    public FriendSearchAdapter(Context context, int layoutResId, List<AddFriendByPhoneResponse.BodyBean> list) {
        super(context, layoutResId, list);
    }

    public void setListener(OnAddFriendClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void a(c_2 holder, AddFriendByPhoneResponse.BodyBean item, int position) {
        // The last row shows only the bottom line, the first row only the top line and middle rows
        // neither; with a single row the last-row branch wins, so it gets the bottom line.
        if (position==h_3.size()-1){
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_top).setVisibility(View.GONE);
        }else{
            if (position==0){
                holder.getView(R.id.line).setVisibility(View.GONE);
                holder.getView(R.id.line_top).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.line_top).setVisibility(View.GONE);
                holder.getView(R.id.line).setVisibility(View.GONE);
            }
        }


        // A row for the viewer's own account hides both the add and already-added markers;
        // otherwise exactly one of them shows according to getIsFriend.
        if (item.getCustomerId().equals(BusinessUtils.getCustomerIdText())){
            holder.getView(R.id.add_on).setVisibility(View.GONE);
            holder.getView(R.id.add_ok).setVisibility(View.GONE);
        }else{
            if (item.getIsFriend()){
                holder.getView(R.id.add_on).setVisibility(View.GONE);
                holder.getView(R.id.add_ok).setVisibility(View.VISIBLE);
            }else{
                holder.getView(R.id.add_on).setVisibility(View.VISIBLE);
                holder.getView(R.id.add_ok).setVisibility(View.GONE);
            }
        }
        // With an empty portrait the head view is cleared.
        if (!TextUtils.isEmpty(item.getPortrait())){
            holder.b(R.id.head, item.getPortrait());
        }else {
            ((ImageView) holder.getView(R.id.head)).setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(item.getNickname())){
            holder.setText(R.id.name,item.getNickname());
        }else {
            // Without a nickname the name falls back to the phone number passed through
            // maskPhoneNumber.
            holder.setText(R.id.name, CommonUtils.maskPhoneNumber(item.getPhone()));
        }
        // The listener is read at click time, so one set after binding still receives taps.
        holder.getView(R.id.add_on).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddFriendClick(item.getPhone());  // 触发回调
            }
        });
    }

    public interface OnAddFriendClickListener {
        void onAddFriendClick(String phone);
    }
}
