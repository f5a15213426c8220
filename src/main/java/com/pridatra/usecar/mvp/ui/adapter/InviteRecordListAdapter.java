/*
 * Shows one of three kinds of referral record in a RecyclerView, with every row using the same
 * three-text layout. The record type fixed at construction decides which entity class each list
 * element is cast to and which texts are filled. Only the recommending type shows the third text.
 * addData appends to the backing list and redraws everything.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.DateUtils;
import com.pridatra.usecar.mvp.model.entity.RecommendInfoResponse;

import java.util.List;

/**
 * @des 正在推荐/推荐的租车中/已推荐记录 适配器
 */

public class InviteRecordListAdapter extends RecyclerView.Adapter<InviteRecordListAdapter.ViewHolder> {


    /**
     * Every element must be of the entity class that matches mRecordType, because onBindViewHolder
     * casts elements without checking.
     */
    private List<?> mData;
    /**
     * One of the TYPE_ constants below; any other value leaves all three texts empty.
     */
    private int mRecordType;

    public static final int TYPE_RECOMMENDING = 1;
    public static final int TYPE_USE_CAR = 2;
    public static final int TYPE_RECOMMENDED_RECORD = 3;

    /**
     * The list is kept by reference, so later addData calls grow the caller's own list.
     */
    public InviteRecordListAdapter(List<?> data, int recordType) {
        mData = data;
        mRecordType = recordType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_invite_record_list_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Empty-string defaults mean a branch that sets no value for a field writes an empty text,
        // so a recycled row shows no stale content there.
        String textContent1 = "", textContent2 = "", textContent3 = "";
        if (mRecordType == TYPE_RECOMMENDED_RECORD) {
            RecommendInfoResponse.RecommendInfo.RecommendedRecord recommendedRecord = (RecommendInfoResponse.RecommendInfo.RecommendedRecord) mData.get(i);

            // Cash coupons (DJQ) show the rounded value followed by 元. Discount coupons (ZKQ)
            // multiply the discount by 10 before formatting and add 折, so 0.85 becomes 8.5. Any
            // other batch type shows nothing.
            textContent1 = "DJQ".equals(recommendedRecord.getBatchType())?
                    CommonUtils.formatTwoDecimals(CommonUtils.roundTwoDecimals(recommendedRecord.getCouponBatchValue())) + "元":
                    "ZKQ".equals(recommendedRecord.getBatchType())?
                            CommonUtils.formatOneDecimal(BusinessUtils.multiplyDecimal(recommendedRecord.getCouponBatchDiscount(), 10d).doubleValue()) + "折":
                            "";
            textContent2 = DateUtils.formatMillis(recommendedRecord.getReleaseTime(), "yyyy.MM.dd");
        } else if (mRecordType == TYPE_RECOMMENDING) {
            RecommendInfoResponse.RecommendInfo.RecommendingInfo recommendingInfo = (RecommendInfoResponse.RecommendInfo.RecommendingInfo) mData.get(i);

            // Masks the middle four digits of the phone number: 12345678901 becomes 123****8901.
            textContent1 = recommendingInfo.getTelephone().substring(0, 3) + "****" + recommendingInfo.getTelephone().substring(7);
            textContent2 = DateUtils.formatMillis(recommendingInfo.getRegTime(), "yyyy.MM.dd");
            // A state of 0 means not verified; every other value is shown as verified.
            textContent3 = recommendingInfo.getState() == 0? "未认证": "已认证";
        } else if (mRecordType == TYPE_USE_CAR) {
            RecommendInfoResponse.RecommendInfo.RecommendedUseCar recommendedUseCar = (RecommendInfoResponse.RecommendInfo.RecommendedUseCar) mData.get(i);

            textContent1 = recommendedUseCar.getTelephone();
            textContent2 = BusinessUtils.formatAmount(recommendedUseCar.getOrderFeeTotal()) + "元";
        }

        viewHolder.tvContent1.setText(textContent1);
        viewHolder.tvContent2.setText(textContent2);
        // For the other two types the third column is hidden. It is never made visible again,
        // which works because an adapter instance never changes its type.
        if (mRecordType == TYPE_RECOMMENDING) {
            viewHolder.tvContent3.setText(textContent3);
        } else {
            if (viewHolder.tvContent3.getVisibility() != View.GONE) {
                viewHolder.tvContent3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null? 0: mData.size();
    }

    /**
     * A null backing list is replaced by the argument; otherwise the new items are appended into
     * the existing list.
     */
    public void addData(List data) {
        if (mData == null) {
            mData = data;
        } else {
            mData.addAll(data);
        }

        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_1_text)
        TextView tvContent1;
        @BindView(R.id.content_2_text)
        TextView tvContent2;
        @BindView(R.id.content_3_text)
        TextView tvContent3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
