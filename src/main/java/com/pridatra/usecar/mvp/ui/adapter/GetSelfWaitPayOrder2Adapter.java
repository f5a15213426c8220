/*
 * Lists self-pay orders awaiting payment, one card per order, with an optional footer row after
 * them. setData replaces the list and hides the footer, addData appends, refresh shows the footer,
 * and each redraws the whole list. Positions map straight onto the items list with no header row,
 * so getItemViewType returns 1 below the item count and 2 after it. Each card lists its payment
 * lines by name and amount and has two taps: order details, reported by order id, and pay,
 * reported with the whole order bean.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;

import java.util.ArrayList;
import java.util.List;

public class GetSelfWaitPayOrder2Adapter extends SelfpayAdapter {

    /**
     * Position p shows items.get(p); there is no header offset in this adapter.
     */
    private List<GetSelfpayResponse.BodyBean.JsonDataBean> items = new ArrayList<>();

    /**
     * When true, one footer row follows the orders; setData clears it and refresh sets it.
     */
    private boolean hasFooter = false;
    /**
     * Must be set before any tap, because the click handlers call it without a null check.
     */
    private SelfpayListener listener;
    private Context context;
    /**
     * Holds the payment line inflated last; each loop pass overwrites it before adding it to the
     * card.
     */
    private View payItemView;


    public GetSelfWaitPayOrder2Adapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star, parent, false);
                return new StarViewHolder(view);
            case 1:
                // false leaves attaching the card to RecyclerView.
                View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_getpay_wait, parent, false);
                return new ItemViewHolder(myview);
            case 2:
                View todview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_end, parent, false);
                return new EndViewHolder(todview);
        }

        return null;
    }


    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public void refresh() {
        // Only the row count grows by one; the items themselves are unchanged.
        hasFooter = true;
        notifyDataSetChanged();
    }


    @Override
    public void setListener(SelfpayListener listener) {
        this.listener = listener;
    }

    @Override
    public void addData(List<GetSelfpayResponse.BodyBean.JsonDataBean> list) {
        // Appends and keeps the footer flag; setData replaces instead.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LogUtils.b("zmin.....position." + position, "..TYPE_ITEM....." + getItemViewType(position));

        int type = getItemViewType(position);
        // The footer has nothing to bind, so only order cards are filled in.
        if (type == 1) {
            final GetSelfpayResponse.BodyBean.JsonDataBean item = items.get(position);
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.mTvNum.setText("¥ " + item.getTotal());
            List<GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean> content = item.getContent();

            // Recycled cards still hold the previous order's lines, so they are removed before the
            // new ones are added.
            holder.mLlContent.removeAllViews();
            for (GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean contentBean: content
            ) {
                payItemView = LayoutInflater.from(context).inflate(R.layout.item_pay_fix, null, false);
                ((TextView) payItemView.findViewById(R.id.tv_payname)).setText(contentBean.getPayType());
                    ((TextView) payItemView.findViewById(R.id.tv_paynum)).setText("¥ " + contentBean.getAmount());
                // Each payment line shows its type and amount; an empty content list leaves the
                // card with no lines.
                holder.mLlContent.addView(payItemView);
            }

            holder.mTvOrderDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The order id is passed as text because the listener method takes a string.
                    listener.onNameSelected(String.valueOf(item.getOrderId()));
                }
            });
            holder.mTvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pay tap passes the whole order bean, so the listener has its total and
                    // lines without a lookup.
                    listener.onDataSelected(item);
                }
            });

        }

    }


    @Override
    public int getItemViewType(int position) {
        // 1 订单, 2 底部
        if (position < items.size()) {
            return 1;
        }

        return 2;
    }

    @Override
    public int getItemCount() {


        // Example: 4 items with the footer on give 5 rows, positions 0–3 orders and 4 the footer.
        return hasFooter ? items.size() + 1 : items.size();
    }


    @Override
    public void setData(List<GetSelfpayResponse.BodyBean.JsonDataBean> list) {

        // A new list starts without the footer until refresh is called again.
        hasFooter = false;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Card holder; ButterKnife fills its fields, including the pay button, from the row's ids.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout mLlItem;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.ll_content)
        LinearLayout mLlContent;
        @BindView(R.id.tv_order_detail)
        TextView mTvOrderDetail;
        @BindView(R.id.tvpay)
        TextView mTvPay;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for an item_star row; it keeps no view fields.
     */
    static class StarViewHolder extends RecyclerView.ViewHolder {
        public StarViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer holder; it keeps no view fields and binding leaves it untouched.
     */
    static class EndViewHolder extends RecyclerView.ViewHolder {
        public EndViewHolder(View itemView) {
            super(itemView);
        }
    }
}
