/*
 * Shows deposit transactions in a RecyclerView, each row with a summary, a date and a signed
 * amount on a tinted background. Rows alternate between two pairs of background and text colours
 * by position. setData only swaps the list, so the caller must notify the adapter afterwards for
 * the rows to appear.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.DepositTransDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 保证金适配器
 */
public class PledgeAdapter extends RecyclerView.Adapter<PledgeAdapter.ItemViewHolder> {

    /**
     * Parsed once; the EVEN pair goes to rows at even positions and the ODD pair to the others.
     */
    private static final int TEXT_BG_COLOR_EVEN = Color.parseColor("#14FBB52C");
    private static final int TEXT_BG_COLOR_ODD = Color.parseColor("#0D33D172");
    private static final int TEXT_COLOR_EVEN = Color.parseColor("#FBB52C");
    private static final int TEXT_COLOR_ODD = Color.parseColor("#A6D5B0");

    private List<DepositTransDetailResponse.BodyBean.JournalBean> mData = new ArrayList<>();

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        DepositTransDetailResponse.BodyBean.JournalBean body = mData.get(position);
        holder.mTvTitle.setText(body.getSummary());
        holder.mTvTime.setText(body.getDate());

        String money;
        String curAmount = body.getCurAmount();
        // A leading minus becomes "- ¥", so "-50.00" shows as "- ¥50.00". Any other value gets "+
        // ¥" in front, so "30.00" shows as "+ ¥30.00".
        if ((String.valueOf(curAmount.charAt(0)).equals("-"))) {
            money = curAmount.replaceFirst("-", "- ¥");
        } else {
            money = "+ ¥" + curAmount;
        }
        holder.mTvMoney.setText(money);

        // mutate gives this row its own drawable, so setting its colour does not change the shared
        // background of other rows that use the same resource.
        GradientDrawable background =  (GradientDrawable) holder.mRvMoney.getBackground().mutate();
        // 设置背景
        if (position % 2 == 0) {
            background.setColor(TEXT_BG_COLOR_EVEN);
            holder.mTvMoney.setTextColor(TEXT_COLOR_EVEN);
        } else {
            background.setColor(TEXT_BG_COLOR_ODD);
            holder.mTvMoney.setTextColor(TEXT_COLOR_ODD);
        }
        holder.mRvMoney.setBackground(background);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pledge, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference without notifying the adapter, so call notifyDataSetChanged
     * afterwards.
     */
    public void setData(List<DepositTransDetailResponse.BodyBean.JournalBean> data) {
        mData = data;
    }

    //item view
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView mTvTitle;
        @BindView(R.id.tv_time) TextView mTvTime;
        @BindView(R.id.tv_money) TextView mTvMoney;
        @BindView(R.id.money_layout) RelativeLayout mRvMoney;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
