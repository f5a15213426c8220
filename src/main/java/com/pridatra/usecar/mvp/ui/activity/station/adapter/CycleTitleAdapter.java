/*
 * Shows cycle titles as checkable text rows. At most one row is checked: the one whose adapter
 * position equals the value last passed to refresh.
 */
package com.pridatra.usecar.mvp.ui.activity.station.adapter;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.ui.activity.station.entity.StationCycle;

import org.jetbrains.annotations.NotNull;

public class CycleTitleAdapter extends BaseQuickAdapter<StationCycle, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so every title stays unchecked until refresh is first
     * called.
     */
    private int selectedPosition = -1;
    public CycleTitleAdapter() {
        super(R.layout.item_station_ext_money_cycle_title);
    }


    /**
     * Stores the new selection and rebinds every row, which is also how the previously checked row
     * gets unchecked. A position outside the list leaves all rows unchecked.
     */
    public void refresh(int position){
         selectedPosition = position;
         notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, StationCycle item) {

        helper.setText(R.id.tv_cycle, item.getCycleTitle());
        // Both branches below set the checked state because a recycled view keeps the flag from
        // the row it showed last.
        AppCompatCheckedTextView textView= helper.getView(R.id.tv_cycle);
        //刷新下单状态标记
        if (helper.getAdapterPosition()==selectedPosition){
            textView.setChecked(true);
        }else {
            textView.setChecked(false);
        }
    }
}
