/*
 * Lists self-pay orders awaiting payment behind a fixed header row at position 0, with an optional
 * footer after the orders. Every order position is shifted by one, so position p shows items.get(p
 * - 1), and getItemCount adds one row for the header and one more when hasFooter is set. setData
 * replaces the list and hides the footer, addData appends, and refresh shows the footer; each
 * redraws the whole list. Each card shows its payment lines with amount, expiry, a voucher link
 * and nested auto-debit rows, plus a still-to-pay line shown only when the amount still due
 * differs from the total.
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
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;

import java.util.ArrayList;
import java.util.List;

public class GetSelfWaitPayOrderAdapter extends SelfpayAdapter {

    /**
     * Holds only the orders; the header and footer rows are counted around it, never stored in it.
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
    /**
     * Used to inflate the nested payment and auto-debit views, which are built by hand.
     */
    private Context context;

    public GetSelfWaitPayOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Type 0 is the header at position 0; it has nothing to bind.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star, parent, false);
                return new StarViewHolder(view);
            case 1:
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
        // The header and footer have nothing to bind, so only order cards are filled in.
        if (type == 1) {
            // 第 0 项为头部
            final GetSelfpayResponse.BodyBean.JsonDataBean item = items.get(position - 1);
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.mTvNum.setText("¥ " + item.getTotal());
            List<GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean> content = item.getContent();
            // Recycled cards still hold the previous order's lines, so they are removed first.
            holder.mLlContent.removeAllViews();
            for (final GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean contentBean : content) {
                //外层布局放入容器
                View view = LayoutInflater.from(context).inflate(R.layout.item_self_pay_content, null, false);
                //名称
                TextView tvPayName = view.findViewById(R.id.tv_payname);
                tvPayName.setText(contentBean.getPayType());
                //金额
                TextView tvPayNum = view.findViewById(R.id.tv_paynum);
                tvPayNum.setText("¥ " + contentBean.getAmount());
                //支付有效期
                TextView tvStore = view.findViewById(R.id.tv_pay_num_item);
                String expireTime = contentBean.getExpireTime();
                // null is checked first so isEmpty is never called on it; both null and empty give
                // a blank deadline line.
                if (expireTime!=null&&!expireTime.isEmpty()){
                    tvStore.setText("有效处理时间截止 " + expireTime);
                }else {
                    tvStore.setText("");
                }
                //支付凭证
                View tvOrderVoucher = view.findViewById(R.id.tv_order_voucher);
                // The voucher tap reports this payment line's self-pay id, not the order id.
                tvOrderVoucher.setOnClickListener(v -> listener.onPositionSelected(contentBean.getSelfPayId()));
                LinearLayout llAutoPayCase = view.findViewById(R.id.ll_auto_pay_case);
                llAutoPayCase.removeAllViews();
                //自动支付项单独展示
                List<GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean.DebitBean> debitList = contentBean.getDebitList();
                // Each debit entry adds one row with its type and amount; an empty debit list
                // leaves the container empty.
                for (GetSelfpayResponse.BodyBean.JsonDataBean.ContentBean.DebitBean debitBean : debitList) {
                    View llAutoPayCaseItem = LayoutInflater.from(context).inflate(R.layout.item_self_pay_auto_pay_case, null, false);
                    //自动支付项名称
                    TextView tvAutoPayCaseTitle = llAutoPayCaseItem.findViewById(R.id.tv_auto_pay_case_title);
                    //自动支付项名称金额
                    TextView tvAutoPayCaseMoney = llAutoPayCaseItem.findViewById(R.id.tv_auto_pay_case_money);
                    tvAutoPayCaseTitle.setText(debitBean.getPayType());
                    tvAutoPayCaseMoney.setText("¥ " + debitBean.getAmount());
                    llAutoPayCase.addView(llAutoPayCaseItem);
                }
                holder.mLlContent.addView(view);
            }
            //个人需要支付项金额
            // 获取总金额
            double needPay = Double.parseDouble(item.getNeedPay());
            double total = Double.parseDouble(item.getTotal());
            if (needPay == total) {
                // Both branches set the visibility, because a recycled holder may still carry the
                // other state.
                holder.tvRealPayMoney.setVisibility(View.GONE);
            } else {
                // The label shows needPay's original string rather than the parsed double, so its
                // formatting stays as received.
                String formattedString = String.format("还需支付：¥ %s", item.getNeedPay());
                holder.tvRealPayMoney.setText(formattedString);
                holder.tvRealPayMoney.setVisibility(View.VISIBLE);
            }

            holder.mTvOrderDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The order id is passed as text because the listener method takes a string.
                    listener.onNameSelected(String.valueOf(item.getOrderId()));


                    ToastUtils.show("查看订单详情");

                }
            });
            holder.mTvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pay tap passes the whole order bean, so the listener has its amounts and
                    // lines without a lookup.
                    listener.onDataSelected(item);
                }
            });

        }

    }


    @Override
    public int getItemViewType(int position) {
        // 0 头部, 1 订单, 2 底部
            int size = items.size();
            // The header test must come first, because position 0 would also pass the position <=
            // size test below.
            if (position == 0) {
                return 0;

            }
        // <= rather than <, because orders sit at 1..size. Example: with size 3, positions 1–3 are
        // orders and 4 is the footer.
        if (position <= size) {
            return 1;
        }

        return 2;
    }

    @Override
    public int getItemCount() {


        // Example: 3 items give 4 rows (header plus orders), or 5 when the footer is on.
        return hasFooter ? items.size() + 2 : items.size() + 1;
    }


    @Override
    public void setData(List<GetSelfpayResponse.BodyBean.JsonDataBean> list) {

        // A new list starts without the footer; the header row stays regardless.
        hasFooter = false;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Card holder; ButterKnife fills its fields from the row's ids, including the still-to-pay
     * label.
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
        @BindView(R.id.tv_real_pay_money)
        TextView tvRealPayMoney;
        @BindView(R.id.tvpay)
        TextView mTvPay;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder for position 0; it keeps no view fields.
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
