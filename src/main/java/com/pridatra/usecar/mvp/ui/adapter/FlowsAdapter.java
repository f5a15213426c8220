/*
 * Lists account flow entries and, when there are exactly four, adds an end row whose tap opens
 * AccountsFlowActivity. getItemCount decides whether that row exists, getItemViewType marks every
 * position past the entries as the end row, and onBindViewHolder fills entry rows or wires the end
 * row's click. Entries are always read through the list field set by the constructor or
 * replaceFlows.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.model.entity.AccountFlowResponse;
import com.pridatra.usecar.mvp.ui.sidebar.AccountsFlowActivity;

import java.util.List;

public class FlowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed, not copied; rows read from whatever list the field points to at the time.
     */
    private List<AccountFlowResponse.BodyBean.ListBean> flows;
    private static final int typeItem = 100;
    private static final int typeEnd = 101;
    /**
     * Used to start AccountsFlowActivity from the end row's click.
     */
    private Context context;

    public FlowsAdapter(Context context, List<AccountFlowResponse.BodyBean.ListBean> flows) {
        this.context = context;
        this.flows = flows;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == typeItem) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_accounts_flow, viewGroup, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_accounts_end, viewGroup, false);
            return new EndViewHolder(view);
        }
    }

    /**
     * Empties the list the field currently points to, then points the field at the new list object
     * without copying it.
     */
    public void replaceFlows(List<AccountFlowResponse.BodyBean.ListBean> flows) {
        this.flows.clear();
        this.flows = flows;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == typeItem) {
            // Positions below flows.size() map one to one onto the list, since there is no header.
            AccountFlowResponse.BodyBean.ListBean item = flows.get(i);
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.mTvTitle.setText(item.getSummary());
            holder.mTvTime.setText(item.getCreatetime());
            double money = item.getCuramount();
            holder.mTvAccouts.setText(BusinessUtils.formatSignedMoney(money));
        } else {
            EndViewHolder holder = (EndViewHolder) viewHolder;
            // The listener is set on each bind; the constructor's context starts the activity, so
            // it must still be usable when the row is tapped.
            holder.mLlShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, AccountsFlowActivity.class));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Three flows give 3 rows; four give 5, with the end row at position 4; five give 5 and no
        // end row.
        return flows.size() == 4 ? flows.size() + 1 : flows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions inside the flow list are flow rows. Position 4 is the end row that
        // getItemCount adds for exactly four flows.
        if (position < flows.size()) return typeItem;
        return typeEnd;
    }

    /**
     * Its fields are package-private so ButterKnife.bind can fill them through
     * FlowsAdapter$ItemViewHolder_ViewBinding.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_accouts)
        TextView mTvAccouts;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(ItemViewHolder.this, itemView);
        }
    }

    /**
     * mLlShowMore is filled by ButterKnife.bind and receives the click in onBindViewHolder.
     */
    public static class EndViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_show_more)
        FrameLayout mLlShowMore;

        EndViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(EndViewHolder.this, itemView);
        }
    }

}
