/*
 * Shows paid self-pay orders as one card per order, plus an optional footer row after them.
 * setData replaces the list and hides the footer, addData appends, and refresh turns the footer
 * on; each then calls notifyDataSetChanged, so the whole list redraws. getItemCount and
 * getItemViewType share the items list and the hasFooter flag: positions below the item count are
 * order cards (type 1), and the single position after them is the footer (type 2). Binding a card
 * builds its payment lines and their debit rows as nested views and routes taps to the
 * SelfpayListener.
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

import com.blankj.utilcode.util.TimeUtils;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;

import java.util.ArrayList;
import java.util.List;

public class GetSelfPayedPayOrderAdapter extends SelfpayAdapter {

    /**
     * Order rows map straight onto this list: position p shows items.get(p), with no header
     * offset.
     */
    private List<GetSelfpayResponse.BodyBean.JsonDataBean> items = new ArrayList<>();


    /**
     * Must be set before any tap, because the click handlers call it without a null check.
     */
    private SelfpayListener listener;
    private Context context;
    /**
     * When true, one extra footer row follows the orders; setData clears it and refresh sets it.
     */
    private boolean hasFooter;

    public GetSelfPayedPayOrderAdapter(Context context) {
        // Used to inflate the nested payment and debit views, which are built by hand rather than
        // by the RecyclerView.
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // false keeps the card from being attached here, because RecyclerView attaches it
                // itself.
                View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_getpay, parent, false);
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
        // Only the row count changes; the items stay. With 3 items the count goes from 3 to 4, and
        // position 3 becomes the footer.
        hasFooter = true;
        notifyDataSetChanged();
    }


    @Override
    public void setListener(SelfpayListener listener) {
        this.listener = listener;
    }

    @Override
    public void addData(List<GetSelfpayResponse.BodyBean.JsonDataBean> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The footer needs no binding, so only order cards are filled in.
        int type = getItemViewType(position);
        if (type == 1) {
            final GetSelfpayResponse.BodyBean.JsonDataBean item = items.get(position );
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.mTvNum.setText("¥ " + item.getTotal());
            List<GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean> content = item.getContent();

            // Cards are recycled, so the previous order's payment lines must be removed first or
            // they would pile up under the new ones.
            holder.mLlContent.removeAllViews();
            for (final GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean contentBean : content) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_pay_fix, null, false);
                ((TextView) view.findViewById(R.id.tv_payname)).setText(contentBean.getPayType());
                // The voucher tap reports this payment line's self-pay id rather than the order
                // id, so each line answers for itself.
                view.findViewById(R.id.tv_order_voucher).setOnClickListener(v -> listener.onPositionSelected(contentBean.getSelfPayId()));
                //实付款项单独展示
                LinearLayout llPayedCase = view.findViewById(R.id.ll_payed_case);
                llPayedCase.removeAllViews();
                //实付款项
                List<GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean.DebitBean> debitList = contentBean.getDebitList();
                // Each debit entry adds one row with method, amount and time; an empty debit list
                // leaves the container empty.
                for (GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean.DebitBean debitBean : debitList) {
                    View llPayedCaseItem = LayoutInflater.from(context).inflate(R.layout.item_self_pay_payed_case, null, false);
                    TextView tvPayedType = llPayedCaseItem.findViewById(R.id.tv_payed_type);
                    TextView tvPayedTime = llPayedCaseItem.findViewById(R.id.tv_payed_time);
                    TextView tvPayedMoney = llPayedCaseItem.findViewById(R.id.tv_payed_money);
                    tvPayedType.setText(debitBean.getLogpayMethod());
                    tvPayedMoney.setText(String.format("¥ %s",debitBean.getLogamount()));
                    // The pay time is taken as epoch milliseconds and formatted with the library's
                    // default pattern.
                    tvPayedTime.setText(TimeUtils.millis2String(debitBean.getLogpayTime()));
                    llPayedCase.addView(llPayedCaseItem);
                }
                holder.mLlContent.addView(view);
            }
            holder.mTvOrderDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The order id is turned into text because the listener method takes a string.
                    listener.onNameSelected(String.valueOf(item.getOrderId()));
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
        // With 5 items and the footer on, this gives 6 rows: positions 0–4 are orders and 5 is the
        // footer.
        return hasFooter ? items.size() + 1 : items.size();
    }

    @Override
    public void setData(List<GetSelfpayResponse.BodyBean.JsonDataBean> list) {
        // A fresh list starts without the footer until refresh is called again.
        hasFooter = false;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Card holder; ButterKnife fills its fields from the row's ids when the holder is built.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout mLlItem;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.ll_content)
        LinearLayout mLlContent;
        @BindView(R.id.tv_order_detail)
        TextView mTvOrderDetail;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
