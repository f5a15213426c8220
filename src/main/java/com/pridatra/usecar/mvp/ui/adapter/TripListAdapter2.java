package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TripListBean;

import java.util.List;

/**
 * Trip rows that can be ticked for an invoice. A tap on a row flips its selection, keeps the
 * count of selected rows and tells the listener about the row, the new count and its state.
 */
public class TripListAdapter2 extends TripListAdapter {
    private OnSelectChangeListener selectListener;
    private int selectNum;

    public interface OnSelectChangeListener {
        void onSelectChanged(TripListBean trip, int mSelectNum, Boolean isSelected, int position);
    }

    public TripListAdapter2(Context context, int layoutResId, List<TripListBean> list) {
        super(context, layoutResId, list);
    }

    public void setSelectListener(OnSelectChangeListener selectListener) {
        this.selectListener = selectListener;
    }

    /** Set when every row is ticked or cleared at once, so later single taps count from it. */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    @Override
    protected void a(c_2 holder, TripListBean item, int position) {
        super.a(holder, item, position);
        holder.setImageResource(R.id.select_img, item.isSelect() ? R.drawable.select2 : R.drawable.unchecked_gray);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect(!item.isSelect());
                selectNum += item.isSelect() ? 1 : -1;
                if (selectListener != null) {
                    selectListener.onSelectChanged(item, selectNum, item.isSelect(), holder.getAdapterPosition());
                }
            }
        });
    }
}
