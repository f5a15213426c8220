/*
 * Lists cancellation reasons as single-choice rows. The entry whose reason info equals the literal
 * "其他" gets a layout with a free-text box. One selectedPosition, shared by all rows, decides which
 * row shows the green check and whether the text box is visible. Clicking a row moves the
 * selection and rebinds the old and new rows. Typed text is kept in otherReason with a running
 * count out of 100. After setReasonList has filled the list, the caller reads the result through
 * getSelectedReasonCode, getSelectedReasonInfo and getOtherReason.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.CancelResultResponse;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REASON = 1;
    private static final int TYPE_OTHER = 2;

    /**
     * setReasonList copies the caller's entries into this list with addAll, so later changes to
     * the caller's list do not reach the adapter.
     */
    List<CancelResultResponse.BodyBean.ReasonListBean> reasonList = new ArrayList<>();

    /**
     * -1 means nothing is selected. Only row clicks change it; setReasonList does not reset it.
     */
    private int              selectedPosition = -1;
    /**
     * Holds the latest text from the other-reason box. It is not cleared when the selection moves
     * to a different row.
     */
    private String otherReason = "";
    Context context;
    public CancelReasonAdapter(Context context) {
        this.context = context;
    }

    public String getSelectedReasonCode() {
        // Returns an empty string instead of indexing the list when nothing is selected.
        if (selectedPosition == -1) {
            return "";
        }
        return reasonList.get(selectedPosition).getReasonCode();
    }

    public String getSelectedReasonInfo() {
        // Has no -1 guard, so a reason must already be selected; otherwise get(-1) throws
        // IndexOutOfBoundsException.
        return reasonList.get(selectedPosition).getReasonInfo();
    }

    public String getOtherReason() {
        return otherReason;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_OTHER) {
            //其他原因
            View ReasonOtherView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reason_other_recycle, parent, false);
            ReasonOtherViewHolder reasonOtherViewHolder = new ReasonOtherViewHolder(ReasonOtherView);
            return reasonOtherViewHolder;
        } else if(viewType == TYPE_REASON){
            View ReasonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reason_recycle, parent, false);
            ReasonViewHolder reasonViewHolder = new ReasonViewHolder(ReasonView);
            return reasonViewHolder;
        } else {
            return null;
        }
    }

    public void setReasonList(List<CancelResultResponse.BodyBean.ReasonListBean> reasonList) {
        this.reasonList.clear();
        this.reasonList.addAll(reasonList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull  final RecyclerView.ViewHolder holder, final int position) {
         // The type is recomputed from the data for this position, so the cast below matches the
         // holder that onCreateViewHolder made for that same type.
         int viewType =getItemViewType(position);
        if (viewType == TYPE_REASON) {
            //原因
            final ReasonViewHolder reasonViewHolder = (ReasonViewHolder) holder;
            reasonViewHolder.mTvReason.setText(reasonList.get(position).getReasonInfo());
            if (position == selectedPosition) {
                reasonViewHolder.mIvReason.setImageDrawable(context.getResources().getDrawable(R.drawable.checked_green));
            } else {
                reasonViewHolder.mIvReason.setImageDrawable(context.getResources().getDrawable(R.drawable.unchecked_gray));
            }
            reasonViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with row 2 selected, clicking row 4 sets the selection to 4 and
                    // rebinds rows 4 and 2. On the very first click, pre is -1.
                    int pre = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(position);
                    notifyItemChanged(pre);
                }
            });
        } else if (viewType == TYPE_OTHER) {

            //其他原因
            final ReasonOtherViewHolder reasonOtherViewHolder = (ReasonOtherViewHolder) holder;
            reasonOtherViewHolder.mTvReason.setText(reasonList.get(position).getReasonInfo());
            if (position == selectedPosition) {
                reasonOtherViewHolder.mIvReason.setImageDrawable(context.getResources().getDrawable(R.drawable.checked_green));
                // The text box shows only while this row is the selection, so picking another
                // reason hides it.
                reasonOtherViewHolder.mflEdit.setVisibility(View.VISIBLE);
            } else {
                reasonOtherViewHolder.mIvReason.setImageDrawable(context.getResources().getDrawable(R.drawable.unchecked_gray));
                reasonOtherViewHolder.mflEdit.setVisibility(View.GONE);
            }
            // A recycled holder still carries the watcher from its last bind. Removing it first
            // keeps one EditText from running several watchers that all write otherReason.
            if (reasonOtherViewHolder.mWatcher != null) {
                reasonOtherViewHolder.mEtReason.removeTextChangedListener(reasonOtherViewHolder.mWatcher);
            }
            reasonOtherViewHolder.mWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit overwrites the shared otherReason and updates the counter; for
                    // example, 12 typed characters show "12/100". The 100 is only displayed text
                    // and no length limit is applied here.
                    otherReason = s.toString();
                    String count = String.valueOf(otherReason.length()) +"/100";
                    ((ReasonOtherViewHolder) holder).mTvCount.setText(count);
                }
            };
            reasonOtherViewHolder.mEtReason.addTextChangedListener(reasonOtherViewHolder.mWatcher);
            reasonOtherViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pre = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(position);
                    notifyItemChanged(pre);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Compares the exact text. A list without this entry has only plain rows, and several such
        // entries would each get a text box writing the same otherReason.
        if ("其他".equals(reasonList.get(position).getReasonInfo())){
            return TYPE_OTHER;
        }
        return TYPE_REASON;
    }

    @Override
    public int getItemCount() {
        return reasonList.size();
    }

    /**
     * Holder for the other-reason row. mWatcher remembers the watcher attached to mEtReason so the
     * next bind can detach it.
     */
    static class ReasonOtherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_reason)
        ImageView mIvReason;
        @BindView(R.id.tv_reason)
        TextView  mTvReason;
        @BindView(R.id.et_reason)
        EditText  mEtReason;
        @BindView(R.id.tv_count)
        TextView  mTvCount;
        @BindView(R.id.fl_edit)
        FrameLayout mflEdit;
        TextWatcher mWatcher;

        public ReasonOtherViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

    }

    static class ReasonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_reason)
        ImageView mIvReason;
        @BindView(R.id.tv_reason)
        TextView  mTvReason;

        public ReasonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
