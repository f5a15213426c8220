/*
 * Lists personal messages in a RecyclerView, each in a foldable row with a date, plus an optional
 * footer. The footer either offers to load more or says everything is loaded. setData replaces the
 * list and drops the footer; showLoadMoreFooter and showNoMoreFooter add it back in one of its two
 * states. getItemCount and getItemViewType both read mHasFooter, so the footer is the row just
 * past the data.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.widget.FoldView;
import com.pridatra.usecar.mvp.model.entity.MessagePersonalBean;

import java.util.ArrayList;
import java.util.List;

public class MessagePersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_END_FOOTER is the view type of message rows and TYPE_ITEM_FOOTER is the view type of
     * the footer row. onCreateViewHolder and onBindViewHolder both rely on this pairing.
     */
    private static final int TYPE_END_FOOTER = 100;
    private static final int TYPE_ITEM_FOOTER = 101;

    private List<MessagePersonalBean> mData = new ArrayList<>();
    /**
     * Chooses the footer state. True shows the tap-to-load text and enables the tap; false shows
     * the all-loaded text.
     */
    private boolean mCanLoadMore = false;
    private Context mContext;
    private boolean mHasFooter;
    /**
     * Must be set before the footer is tapped in its load-more state, because onClick calls it
     * without a null check.
     */
    OnLoadMoreListener mLoadMoreListener;

    public MessagePersonAdapter(Context context) {
        mContext = context;
    }

    public int getDataCount() {
        return mData.size();
    }

    public void showLoadMoreFooter() {
        mHasFooter = true;
        mCanLoadMore = true;
        notifyDataSetChanged();
    }

    public void showNoMoreFooter() {
        mHasFooter = true;
        mCanLoadMore = false;
        notifyDataSetChanged();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mLoadMoreListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_END_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_person, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_end, parent, false);
            return new EndViewViewHolder(view);
        }
    }

    /**
     * An empty list leaves the old messages in place and only drops the footer. A non-empty list
     * is kept by reference and replaces the old messages.
     */
    public void setData(List<MessagePersonalBean> data) {
        mHasFooter = false;
        if (data.size() == 0) {
            notifyDataSetChanged();
        } else {
            mData = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        LogUtils.log("zmin.....position." + position,
                "..TYPE_ITEM....." + getItemViewType(position));
        // Message rows always get the down-arrow image and a new fold listener, because a recycled
        // holder may still carry the previous row's listener.
        if (getItemViewType(position) == TYPE_END_FOOTER) {
            MessagePersonalBean messageBean = mData.get(position);
            final ItemViewHolder holder = ((ItemViewHolder)viewHolder);
            holder.mIvArrows.setImageResource(R.drawable.underthe);
            //foldView
            FoldView mFoldView = holder.mFoldView;
            // The listener writes the fold flag into the message at this position, so the state is
            // stored on the data rather than on the reused view.
            mFoldView.setOnStatuChangeListener(new FoldView.OnStatuChangeListener() {
                @Override
                public void onFold() {
                    mData.get(position).setFold(false);
                    LogUtils.log("zmin.............", "..变成展开状态..");
                }

                @Override
                public void onUnfold() {
                    mData.get(position).setFold(true);
                    LogUtils.log("zmin.............", "..变成展开状态..");
                }
            });
            mFoldView.setupView(messageBean);

            //第一个时隐藏线条
            if (position == 0) {
                holder.mViewLine.setVisibility(View.INVISIBLE);
            } else {
                holder.mViewLine.setVisibility(View.VISIBLE);
            }

            //填充数据
            holder.mTvTata.setText(BusinessUtils.formatRelativeDate(messageBean.getDate()));

        } else if (getItemViewType(position) == TYPE_ITEM_FOOTER) {
            // When more can be loaded, the footer text invites a tap. The tap replaces it with a
            // loading text and asks the listener for the next page.
            if (mCanLoadMore) {
                final EndViewViewHolder holder = ((EndViewViewHolder)viewHolder);
                holder.mTvEnd.setText("点击加载更多");
                //尾部item点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rechecks the flag at tap time, because the no-more state may have been
                        // set after this listener was attached.
                        if (mCanLoadMore) {
                            holder.mTvEnd.setText("加载中...");
                            mLoadMoreListener.onLoadMore();
                        }
                    }
                });
            } else {
                // In the no-more state, any earlier click listener stays on the recycled view but
                // does nothing, because of the check above.
                EndViewViewHolder holder = ((EndViewViewHolder)viewHolder);
                holder.mTvEnd.setText("已经全部加载完毕");
            }
        }
    }

    //每个条目类型
    @Override
    public int getItemViewType(int position) {
        //有底部View
        if (mHasFooter) {
            //最后一个，应该加载Footer
            if (position < mData.size()) {
                // With the footer on, positions below mData.size() are messages and position
                // mData.size() is the footer; for example, 5 messages give 6 rows with the footer
                // at 5.
                return TYPE_END_FOOTER;
            } else {
                return TYPE_ITEM_FOOTER;
            }
        } else {
            return TYPE_END_FOOTER;
        }
    }

    @Override
    public int getItemCount() {
        return mHasFooter ? mData.size() + 1 : mData.size();
    }

    //item view
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foldView) FoldView mFoldView;
        @BindView(R.id.view_line) View mViewLine;
        @BindView(R.id.tv_data) TextView mTvTata;
        @BindView(R.id.iv_arrows) ImageView mIvArrows;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //end view
    static class EndViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_end) TextView mTvEnd;
        public EndViewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
