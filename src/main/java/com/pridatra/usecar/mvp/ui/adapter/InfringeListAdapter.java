/*
 * Fills one row of a traffic violation list from an InfringeListBean: reason, date, address and a
 * handled or unhandled label. Handled items get grey colours and icons; open ones get darker text
 * with a red state. applyDealStyle holds every colour and icon choice, so a only passes the flag.
 * Tapping the row's container records an analytics event and opens PeccancyDetailActivity with the
 * item's order number.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.DateUtils2;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeListBean;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyDetailActivity;

import java.util.List;

public class InfringeListAdapter extends a_2<InfringeListBean> {

    /**
     * Reused for every bound row. a clears it with setLength(0) before appending, so each row's
     * label replaces the previous one instead of adding to it.
     */
    StringBuffer stateText = new StringBuffer();

    public InfringeListAdapter(Context context, int layoutId, List<InfringeListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c_2 holder, final InfringeListBean bean, int position) {

        holder.setText(R.id.tv_rules, bean.getInfringeReason());

        //违章时间
        if (!TextUtils.isEmpty(bean.getGetTime())) {
            // The raw time string is parsed by DateUtils2 and formatted as a date only, which
            // drops any time of day. A null or empty value sets empty text, so a holder bound
            // before shows no old date.
            holder.setText(R.id.tv_time, DateUtils2.formatDate(DateUtils2.parseDate(bean.getGetTime()), "yyyy-MM-dd"));
        } else {
            holder.setText(R.id.tv_time, "");
        }

        stateText.setLength(0);
        // 已处理 means handled and 未处理 means unhandled.
        stateText.append(bean.isDeal() ? "已处理" : "未处理");
        if (bean.isDeal()) {
            applyDealStyle(holder, true);
        } else {
            applyDealStyle(holder, false);
        }
        holder.a(R.id.tv_state, stateText);
        holder.setText(R.id.tv_address, bean.getInfringeAddress());

        // The listener captures bean, hence final, so a click opens the detail for the item bound
        // at that moment. The order number travels under the extra key "orderNo".
        holder.getView(R.id.peccancy_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.getInstance().trackPeccancyDetail();
                Intent intent = new Intent(g, PeccancyDetailActivity.class);
                intent.putExtra("orderNo", bean.getOrderNo());
                g.startActivity(intent);
            }
        });
    }

    /**
     * Both branches set colours for the time, state, rules and address texts and both icons, so
     * switching a holder between states leaves nothing behind. Handled rows use color_cccccc
     * throughout with grey icons. Open rows use color_666666, except the state, which is
     * color_fc7878.
     */
    private void applyDealStyle(c_2 holder, boolean isDeal) {
        if (isDeal) {
            holder.setTextColor(R.id.tv_time, g.getResources().getColor(R.color.color_cccccc));
            holder.setTextColor(R.id.tv_state, g.getResources().getColor(R.color.color_cccccc));
            holder.setTextColor(R.id.tv_rules, g.getResources().getColor(R.color.color_cccccc));
            holder.setTextColor(R.id.tv_address, g.getResources().getColor(R.color.color_cccccc));

            holder.setImageResource(R.id.img_rules, R.drawable.icon_breakrules_grey);
            holder.setImageResource(R.id.img_address, R.drawable.icon_add_grey);
        } else {
            holder.setTextColor(R.id.tv_time, g.getResources().getColor(R.color.color_666666));
            holder.setTextColor(R.id.tv_state, g.getResources().getColor(R.color.color_fc7878));
            holder.setTextColor(R.id.tv_rules, g.getResources().getColor(R.color.color_666666));
            holder.setTextColor(R.id.tv_address, g.getResources().getColor(R.color.color_666666));
            holder.setImageResource(R.id.img_rules, R.drawable.icon_breakrules);
            holder.setImageResource(R.id.img_address, R.drawable.icon_add);
        }
    }
}
