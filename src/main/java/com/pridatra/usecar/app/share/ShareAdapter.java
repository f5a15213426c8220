/*
 * Binds a list of ShareItem icon and label pairs to fixed-height rows in a RecyclerView, one row
 * per item. Each bound row forwards a click to the listener as an adapter position. ShareDialog
 * looks that position up in the same list. The list is used by reference, so later changes to it
 * show up in getItemCount and binding only after the adapter is told of them.
 */
package com.pridatra.usecar.app.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.g.k;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.ui.adapter.ItemViewHolder;

import java.util.List;

/**
 * 分享对话框的数据适配器
 */

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
    private List<ShareItem> items;
    private OnItemClickListener itemClickListener;

    public ShareAdapter(List<ShareItem> items) {
        this.items = items;
    }


    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        ShareItem item = items.get(position);
        holder.label.setText(item.getLabel());
        holder.icon.setImageResource(item.getIconRes());
        // The click reads getAdapterPosition when it fires, not the position captured at bind
        // time, so it matches the row's current place in the adapter. A listener that is still
        // null makes the click do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the layout's own root params are not applied; the holder
        // constructor sets replacement params right after.
        return new ShareViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, null));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ShareViewHolder extends ItemViewHolder {
        ImageView icon;
        TextView label;

        ShareViewHolder(Context context, View itemView) {
            super(context, itemView);
            itemView.setLayoutParams(createLayoutParams(context));
            icon = itemView.findViewById(R.id.share_icon);
            label = itemView.findViewById(R.id.share_name);
        }

        ViewGroup.LayoutParams createLayoutParams(Context context) {
            // Width fills the parent; height is the result of k.a applied to the context and
            // 95.0F.
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, k.a(context, 95.0F));
        }
    }


    /**
     * Package-private and set after construction, so ShareDialog attaches it once the adapter
     * exists; rows bound earlier still pick it up because the lambda reads the field at click
     * time.
     */
    void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
