/*
 * Shows account flow entries as rows, with an extra end row when hasMore is set. updateAccounts
 * appends or replaces entries and sets hasMore from the size of the batch. getItemCount and
 * getItemViewType then place the end row just past the last entry. onBindViewHolder fills only
 * entry rows and colours each amount by its sign.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.model.entity.AccountFlowResponse;

import java.util.ArrayList;
import java.util.List;

public class FlowsAccoutsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final int typeItem = 100;
	private static final int typeEnd = 101;
	/**
	 * Owned by the adapter; updateAccounts copies entries in, so later changes to the caller's
	 * list are not seen here.
	 */
	private List<AccountFlowResponse.BodyBean.ListBean> accounts = new ArrayList<>();
	private boolean hasMore;
	private int pageSize;

	public FlowsAccoutsAdapter(int pageSize) {
		this.pageSize = pageSize;
	}

	public void updateAccounts(boolean reset, List<AccountFlowResponse.BodyBean.ListBean> accountList) {
		if (reset) this.accounts.clear();
		this.accounts.addAll(accountList);
		// The end row shows when the batch is shorter than pageSize. With pageSize 20 and reset
		// true, a batch of 7 sets hasMore and gives 8 rows, while a full batch of 20 clears it.
		hasMore = accountList.size() < pageSize;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		if (i == typeItem) {
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_account_flow, viewGroup, false);
			return new ItemViewHolder(view);
		} else {
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_end, viewGroup, false);
			return new AccountsEndViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
		// The end row is left as inflated; only entry rows are filled.
		if (getItemViewType(i) == typeItem) {
			AccountFlowResponse.BodyBean.ListBean item = accounts.get(i);
			ItemViewHolder holder = (ItemViewHolder) viewHolder;
			holder.mTvTitle.setText(item.getSummary());
			holder.mTvTime.setText(item.getCreatetime());
			double money = item.getCuramount();
			holder.mTvAccouts.setText(BusinessUtils.formatSignedMoney(money));
			// Zero and positive amounts take the yellow style, negative ones the green style.
			if (money >= 0) {
				holder.mTvAccouts.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_shape_item_right_yellow_text));
				holder.mTvAccouts.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_fbb52c));
			} else {
				holder.mTvAccouts.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_shape_item_right_green_text));
				holder.mTvAccouts.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_33d172));
			}
		}
	}

	@Override
	public int getItemCount() {
		return hasMore ? accounts.size() + 1 : accounts.size();
	}

	@Override
	public int getItemViewType(int position) {
		if (hasMore) {
			// The end row sits at index accounts.size(), one past the last entry.
			if (position == accounts.size()) return typeEnd;
		}
		return typeItem;
	}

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

	public static class AccountsEndViewHolder extends RecyclerView.ViewHolder {
		AccountsEndViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}
}
