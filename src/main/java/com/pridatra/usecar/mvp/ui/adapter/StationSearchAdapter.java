/*
 * Binds station and address search results, highlighting the current keyword in both the name and
 * the address text and showing a formatted distance. In content mode it also shows a section
 * label: "站点" on the first row when that row is a station, "地址" on the row given by
 * setLabelPosition when it is an address. setMode, setKeyword and setLabelPosition only store
 * values, so they take effect on the next bind.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.HighlightUtils;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationBean;

import java.util.List;

public class StationSearchAdapter extends a_2<SearchStationBean> {
    /**
     * Reused across calls and cleared before each append, so the keyword is replaced, not
     * accumulated.
     */
    StringBuffer keywordBuffer = new StringBuffer();
    /**
     * Any value other than "content" leaves the label view's visibility untouched during binding.
     */
    String mode = "history";
    int labelPosition = 0;
    /**
     * Shared by all rows and cleared at the start of each address build.
     */
    StringBuffer addressBuffer=new StringBuffer();
    public StationSearchAdapter(Context context, int layoutResId, List<SearchStationBean> list) {
        super(context, layoutResId, list);
    }

    // 设置展示模式（history/content）
    public void setMode(String mode) {
        this.mode = mode;
    }

    // 设置标签出现位置
    public void setLabelPosition(int position) {
        this.labelPosition = position;
    }

    // 设置高亮关键词
    public void setKeyword(String keyword) {
        keywordBuffer.setLength(0);
        keywordBuffer.append(keyword);
    }

    @Override
    protected void a(c_2 holder, SearchStationBean item, int position) {
        // Values other than 1 and 2 set neither image nor label.
        switch (item.getIsStation()) {
            case 1:  // 车站数据
                holder.setImageResource(R.id.station_address_image, R.drawable.location);
                if (mode.equals("content")) {
                    if (position == 0) { // 第一个车站显示"站点"
                        holder.getView(R.id.station_address_label).setVisibility(View.VISIBLE);
                        holder.setText(R.id.station_address_label, "站点");
                    } else {
                        holder.getView(R.id.station_address_label).setVisibility(View.GONE);
                    }
                }

                break;
            case 2:  // 地址数据
                holder.setImageResource(R.id.station_address_image, R.drawable.address);
                if (mode.equals("content")) {
                    if (position == labelPosition) { // 在label位置显示"地址"
                        holder.getView(R.id.station_address_label).setVisibility(View.VISIBLE);
                        holder.setText(R.id.station_address_label, "地址");
                    } else {
                        holder.getView(R.id.station_address_label).setVisibility(View.GONE);
                    }
                }
                break;
        }

        // 站点名称
        holder.a(R.id.station_address_name,
                HighlightUtils.highlight(g.getResources().getColor(R.color.color_86d0ab), item.getStationName(), keywordBuffer.toString()));

        // 地址信息，无地址时用城市加站点名称
        addressBuffer.setLength(0);
        if (TextUtils.isEmpty(item.getStationAddress())) {
            // The city and station name are joined with no separator.
            addressBuffer.append(item.getStationCity() + item.getStationName());
        } else {
            addressBuffer.append(item.getStationAddress());
        }
        holder.a(R.id.station_address_location,
                HighlightUtils.highlight(g.getResources().getColor(R.color.color_86d0ab), addressBuffer.toString(), keywordBuffer.toString()));

        // 距离
        String distance = CommonUtils.formatDistance(item.getDistance());
        holder.setText(R.id.station_address_distance, distance);
    }
}
