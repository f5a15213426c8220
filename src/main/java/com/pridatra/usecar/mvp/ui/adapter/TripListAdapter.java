/*
 * Fills each trip row with the pick-up and return times joined by " - ", the valid amount rounded
 * to two decimals behind a "￥" sign, and the pick-up and return station names.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TripListBean;

import java.util.List;

public class TripListAdapter extends a_2<TripListBean> {
    public TripListAdapter(Context context, int layoutResId, List<TripListBean> list) {
        super(context, layoutResId, list);
    }

    @Override
    protected void a(c_2 holder, TripListBean item, int position) {
        holder.setText(R.id.tv_time,item.getGetTime() + " - " + item.getRetTime());
        holder.setText(R.id.tv_price,"￥" + CommonUtils.roundTwoDecimals(item.getValidAmount()));
        holder.setText(R.id.get_car_address,item.getGetStation());
        holder.setText(R.id.return_car_address,item.getRetStation());
    }
}
