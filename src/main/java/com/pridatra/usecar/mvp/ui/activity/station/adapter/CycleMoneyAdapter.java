/*
 * Binds each StationCycle.CycleItem into a list row, showing its time text and its money as a
 * formatted amount prefixed with "¥ ".
 */
package com.pridatra.usecar.mvp.ui.activity.station.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.ui.activity.station.entity.StationCycle;

import org.jetbrains.annotations.NotNull;

public class CycleMoneyAdapter extends BaseQuickAdapter<StationCycle.CycleItem, BaseViewHolder> {
    public CycleMoneyAdapter() {
        super(R.layout.item_station_ext_money_cycle_content);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, StationCycle.CycleItem item) {
        // The money is kept as text and parsed with Double.parseDouble during binding, so a null
        // value throws NullPointerException and non-numeric text throws NumberFormatException.
        helper.setText(R.id.tv_cycle_time, item.getTime())
                .setText(R.id.tv_cycle_money, "¥ "+ BusinessUtils.formatAmount(Double.parseDouble(item.getMoney())));
    }
}
