/*
 * Lists recommended stations for a search and highlights the current keyword in each station's
 * name and address with color_86d0ab. setKeyword stores the keyword in a buffer that every bind
 * reads, so it has to be set before the rows are redrawn for the highlight to match.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.HighlightUtils;
import com.pridatra.usecar.mvp.model.entity.search.RecommendStationBean;

import java.util.List;

public class RecommendStationAdapter extends a_2<RecommendStationBean> {

    //关键词
    StringBuffer keywordBuffer = new StringBuffer();

    //地址
    StringBuffer addressBuffer = new StringBuffer();

    public RecommendStationAdapter(Context context, int layoutId, List<RecommendStationBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Replaces the keyword rather than appending to it. A null str is appended by StringBuffer as
     * the text "null".
     */
    public void setKeyword(String str) {
        keywordBuffer.setLength(0);
        keywordBuffer.append(str);
    }

    @Override
    protected void a(c_2 holder, RecommendStationBean bean, int position) {

        holder.a(R.id.station_title, HighlightUtils.highlight(g.getResources().getColor(R.color.color_86d0ab), bean.getstationName(), keywordBuffer.toString()));
        // Reused for each row and emptied first, so one station's address never carries into the
        // next.
        addressBuffer.setLength(0);
        // Without an address, the detail line falls back to the city followed by the station name,
        // which still gives the keyword something to match.
        if (TextUtils.isEmpty(bean.getstationAddress())) {
            addressBuffer.append(bean.getStationCity() + bean.getstationName());
        } else {
            addressBuffer.append(bean.getstationAddress());
        }
        holder.a(R.id.station_detail, HighlightUtils.highlight(g.getResources().getColor(R.color.color_86d0ab), addressBuffer.toString(), keywordBuffer.toString()));
    }

}
