/*
 * Message list view that shows a person's messages newest first, with one inflated row per
 * message. setupView finds the content and arrow views, sorts the list by createTime in descending
 * order, and fills contentLayout with every row. refreshContent can also show only the first,
 * newest row. setupView must run after the child views exist, because the view lookups happen
 * there and not in a constructor.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.model.entity.MessageBean;
import com.pridatra.usecar.mvp.model.entity.MessagePersonalBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FoldView extends LinearLayout {

    private LinearLayout contentLayout;
    private ImageView arrowView;
    private List<MessageBean> messages;
    OnStatuChangeListener listener;

    public interface OnStatuChangeListener{
       public void onFold();
       public void onUnfold();
    }

    public FoldView(Context context) {
        this(context, null);
    }

    public FoldView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * Fold mode reads messages.get(0), so it needs setupView to have run first and the list to be
     * non-empty.
     */
    private void refreshContent(boolean fold){
        if (fold) {
            contentLayout.removeAllViews();
            addItemView(messages.get(0));
        }else {
            contentLayout.removeAllViews();
            int size = messages.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    addItemView(messages.get(i));
                }
            }
        }
    }

    public void setOnStatuChangeListener(OnStatuChangeListener listener){
        this.listener = listener;
    }

    public void setupView(MessagePersonalBean messagePersonalBean){
        // Searches this view's own children, so the layout containing ll_contents and iv_arrows
        // must already be inflated into it.
        contentLayout = findViewById(R.id.ll_contents);
        arrowView = findViewById(R.id.iv_arrows);

        //1.对内容item排序
        List<MessageBean> message = messagePersonalBean.getMessage();
        // Sorts the bean's own list in place, largest createTime first, so index 0 is the newest;
        // equal times keep their order because Collections.sort is stable.
        Collections.sort(message, new Comparator<MessageBean>() {
            @Override
            public int compare(MessageBean o1, MessageBean o2) {
                Long aLong = Long.valueOf(o1.getCreateTime());
                Long bLong = Long.valueOf(o2.getCreateTime());
                if (aLong > bLong) {
                    return -1;
                }else if (aLong < bLong) {
                    return 1;
                }else {
                    return 0;
                }
            }
        });
        messages = message;
        refreshContent(false);
    }

    private void addItemView(MessageBean bean){
         // Inflated with no parent, so contentLayout supplies default layout params when the row
         // is added below.
         View item = LinearLayout.inflate(getContext(), R.layout.item_message_person_content, null);
        TextView time = item.findViewById(R.id.tv_time);
        TextView desc = item.findViewById(R.id.tv_content);

        final String formatShortDateTime = BusinessUtils.formatShortDateTime(bean
                .getCreateTime());
        time.setText(formatShortDateTime);
         desc.setText(bean.getMessageContext());
         contentLayout.addView(item);
    }
}
