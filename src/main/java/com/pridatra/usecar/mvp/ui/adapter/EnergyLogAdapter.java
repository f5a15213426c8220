package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.EnergyLogBean;

import java.util.List;

/**
 * Rows of the energy log: what the energy was got for, when, and how much.
 */
public class EnergyLogAdapter extends a_2<EnergyLogBean> {

    public EnergyLogAdapter(Context context, int layoutId, List<EnergyLogBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c_2 holder, EnergyLogBean bean, int position) {
        holder.setText(R.id.record_title, bean.getTipCost());
        holder.setText(R.id.record_time, bean.getGetTime());
        holder.setText(R.id.record_energy, bean.getTipEnergy());
    }
}
