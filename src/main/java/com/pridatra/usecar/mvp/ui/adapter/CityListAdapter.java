/*
 * Binds each city entry in a list to its row by writing the city's name into the row's name text
 * view; nothing else on the row is touched.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.CityListBean;

import java.util.List;

public class CityListAdapter extends a_2<CityListBean> {
    public CityListAdapter(Context context, int layoutResId, List<CityListBean> list) {
        super(context, layoutResId, list);
    }

    @Override
    protected void a(c_2 holder, CityListBean item, int position) {

        holder.setText(R.id.location_city_name,item.getCityName());

    }
}
