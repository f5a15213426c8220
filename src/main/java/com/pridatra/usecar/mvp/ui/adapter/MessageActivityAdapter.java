/*
 * Lists messages of any BaseMessage subtype in a RecyclerView, with an optional end footer row.
 * Callers load pages with refreshData, which replaces the list, or addData, which appends to it,
 * and call showFooter to add the end row. getItemCount and getItemViewType both read mHasFooter,
 * so the footer sits one past the last message. Tapping a row reports its URL and id to the click
 * listener. For MessagesActivitysBeen items the tap also passes share details to the share
 * listener.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ImageManager;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.mvp.model.entity.BaseMessage;
import com.pridatra.usecar.mvp.model.entity.MessagesActivitysBeen;

import java.util.ArrayList;
import java.util.List;

public class MessageActivityAdapter<T extends BaseMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter: new pages are copied in with addAll, so the lists passed in are not
     * kept.
     */
    private List<T>         mData    = new ArrayList<>();
    private Context               mContext;
    /**
     * When true, an extra footer row follows the data; refreshData resets it to false.
     */
    private boolean               mHasFooter;
    private OnItemClickListener   mOnItemClickListener;
    private OnShareListener       mShareListener;
    private static final int TYPE_ITEM = 100;
    private static final int TYPE_END  = 101;

    //分享监听
    public interface OnShareListener {
       /**
        * Receives the message URL, the share title, content and image of a MessagesActivitysBeen,
        * and its id.
        */
       void onShare(String messageURL, String messageTITLE, String shareContent, String shareImge, Long messageId);
    }

    public void setShareListener(OnShareListener listener) {
        this.mShareListener = listener;
    }

    /**
     * item点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(String messageURL, Long messageId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public MessageActivityAdapter(Context context) {
        mContext = context;
    }

    public int getDataCount() {
        return mData.size();
    }

    /**
     * Appends the items and redraws the whole list, then logs every message id held. intValue
     * truncates each Long id to an int, but only for the log.
     */
    public void addData(List<T> list) {
        mData.addAll(list);
        notifyDataSetChanged();

        List<Integer> idLists = new ArrayList<>();
        //打印测试
        for (int i = 0; i < mData.size(); i++) {
            T t = mData.get(i);
            idLists.add(Integer.valueOf(t.getMessageId().intValue()));
        }
        LogUtils.log("zmin.....消息id.....", "..addData.." + idLists.toString());
    }

    /**
     * Clearing the footer here means a fresh first page shows no end row until showFooter is
     * called again.
     */
    public void refreshData(List<T> list) {
        mHasFooter = false;
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();

        //打印测试
        List<Integer> idLists = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            T t = mData.get(i);
            idLists.add(Integer.valueOf(t.getMessageId().intValue()));
        }
        LogUtils.log("zmin.....消息id.....", ".refreshData..." + idLists.toString());
    }

    /**
     * Adds the footer after the last message; for example, 10 messages give 11 rows, with the
     * footer at position 10.
     */
    public void showFooter() {
        mHasFooter = true;
        notifyDataSetChanged();
    }


    /**
     * Any view type other than TYPE_ITEM gets the end layout, which has no bound views.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_activity, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_end, parent, false);
            return new EndViewHolder(view);
        }
    }



    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtils.log("zmin.....position." + position,
                "..TYPE_ITEM....." + getItemViewType(position));
        //type_item
        if (getItemViewType(position) == TYPE_ITEM) {
            // Only reached for positions below mData.size(), so this get cannot run past the end
            // of the list.
            final BaseMessage message = mData.get(position);
            ItemViewHolder ItemHolder = ((ItemViewHolder)holder);
            //设置标题
            ItemHolder.mTvTitle.setText(message.getMessageTitle());
            //设置时间
            String createTime = message.getCreateTime();
            ItemHolder.mTvSubhead.setText(BusinessUtils.formatDottedDateTime(createTime));

            //设置images
            ImageManager.ImageLoader2.loadMessageImage(ItemHolder.mImageView, message.getMessageIMG());

            /**
             * 设置点击事件
             */
            ItemHolder.mLlItem.setOnClickListener(new View.OnClickListener() {
                // The listener is built on each bind and captures this row's message, so a
                // recycled row reports the message it currently shows. The item click listener
                // fires first and the share listener second; either may be unset.
                @Override public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(message.getMessageURL(), message.getMessageId());
                    }

                    if( message instanceof MessagesActivitysBeen) {
                        //分享接口调用
                        if (mShareListener != null) {
                            mShareListener.onShare(message.getMessageURL(),
                                    ((MessagesActivitysBeen)message).getShareTitle(),
                                    ((MessagesActivitysBeen)message).getShareContent(),
                                    ((MessagesActivitysBeen)message).getShareImage(),((MessagesActivitysBeen)message).getMessageId());
                        }
                    }
                }
            });
        }
    }

    /**
     * With the footer on, position mData.size() is the only TYPE_END; without it, every position
     * is an item.
     */
    @Override public int getItemViewType(int position) {
        //有底部View
        if (mHasFooter) {
            //最后一个，应该加载Footer
            if (position < mData.size()) {
                return TYPE_ITEM;
            } else {
                return TYPE_END;
            }
        } else {
            return TYPE_ITEM;
        }

    }

    //item view
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView  mTvTitle;
        @BindView(R.id.tv_subhead) TextView  mTvSubhead;
        @BindView(R.id.iv_content) ImageView mImageView;
        @BindView(R.id.ll_item) LinearLayout mLlItem;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //end view
    static class EndViewHolder extends RecyclerView.ViewHolder {
        public EndViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override public int getItemCount() {
        return mHasFooter ? mData.size() + 1 : mData.size();
    }
}
