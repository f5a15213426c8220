/*
 * Shows a list of plain strings, one per row of the return-car help layout, each written into the
 * row's name text; it also takes on the library's load-more module.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridatra.usecar.R;

public class ReturnCarHelpAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public ReturnCarHelpAdapter() {
        super(R.layout.item_return_car_help);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_name,item);
    }
}
