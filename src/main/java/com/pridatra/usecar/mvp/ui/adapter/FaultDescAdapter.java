package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.GetFaultDescResponse;

import java.util.Collections;
import java.util.List;

/**
 * The fault types of the fault report, several of which can be chosen: a tap toggles one, a long
 * press drags it to another place (ItemTouchCallback).
 */
public class FaultDescAdapter extends a_2<GetFaultDescResponse.BodyBean.FaultConfigsBean> {

    public FaultDescAdapter(Context context, int layoutId, List<GetFaultDescResponse.BodyBean.FaultConfigsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c_2 holder, GetFaultDescResponse.BodyBean.FaultConfigsBean bean, int position) {
        TextView name = holder.getView(R.id.tv_fault_desc);
        name.setText(bean.getFaultDesc());
        name.setSelected(bean.isSelected());
        name.setTextColor(name.getResources().getColor(bean.isSelected() ? R.color.color_33d172 : R.color.color_999999));
        holder.itemView.setOnClickListener(v -> {
            bean.setSelected(!bean.isSelected());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    /** Moves a row from one place to another, as the drag goes. */
    public void moveItem(int from, int to) {
        if (from < 0 || to < 0 || from >= h_3.size() || to >= h_3.size()) {
            return;
        }
        Collections.swap(h_3, from, to);
        notifyItemMoved(from, to);
    }

    /** The ids of the chosen fault types, comma-separated; "" when none is chosen. */
    public String getSelectedFaultType() {
        StringBuilder ids = new StringBuilder();
        for (GetFaultDescResponse.BodyBean.FaultConfigsBean bean : h_3) {
            if (bean.isSelected()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(bean.getId());
            }
        }
        return ids.toString();
    }
}
