/*
 * Binds each InvoiceListBean to an invoice row and makes a tap on the row open
 * TicketDetailActivity. The state text is worked out once per bind from the bean's status through
 * CommonUtils.getExpressStatus. It is shown in the row and sent under "ticketState", while the
 * bean's id goes under "invoiceid". The amount is shown rounded through CommonUtils and prefixed
 * with ￥.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceListBean;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailActivity;

import java.util.List;

/**
 * Invoice history rows: apply time, amount, title and state. A tap opens the invoice's detail
 * page with its id and the state text shown in the row.
 */
public class InvoiceListAdapter extends a_2<InvoiceListBean> {
    public InvoiceListAdapter(Context context, int layoutResId, List<InvoiceListBean> list) {
        super(context, layoutResId, list);
    }

    @Override
    protected void a(c_2 holder, InvoiceListBean item, int position) {
        // Kept in a final local so the click listener captures the same text the row displays.
        final String state = CommonUtils.getExpressStatus(item.getStatus());
        holder.setText(R.id.tv_invoice_time, item.getApplyTime());
        holder.setText(R.id.tv_invoice_price, "￥" + CommonUtils.roundTwoDecimals(item.getInvoiceAmount()));
        holder.setText(R.id.tv_invoice_title, item.getInvoiceTitle());
        holder.setText(R.id.tv_invoice_state, state);
        // The listener is set again on every bind, so a recycled row opens the invoice it shows
        // now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(g, TicketDetailActivity.class);
                intent.putExtra("invoiceid", item.getId());
                intent.putExtra("ticketState", state);
                g.startActivity(intent);
            }
        });
    }
}
