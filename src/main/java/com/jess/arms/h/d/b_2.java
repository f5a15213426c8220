/*
 * Base list adapter that counts its items from h_3 and wires each new holder's item view to the
 * shared click listener; subclasses make and bind the holders. The listener is read at click time,
 * so it can be set or replaced after holders exist, and clicks before it is set are ignored.
 */
package com.jess.arms.h.d;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * MultiItemTypeAdapter: a list adapter over h_3 (the items) that reports item clicks and long
 * clicks to its OnItemClickListener.
 */
public abstract class b_2<T> extends RecyclerView.Adapter<com.jess.arms.h.d.c.c_2> {
    /** mContext */
    protected Context g;
    /** mDatas */
    protected List<T> h_3;
    protected OnItemClickListener mOnItemClickListener;

    public b_2(Context context, List<T> datas) {
        this.g = context;
        this.h_3 = datas;
    }

    @Override
    public int getItemCount() {
        // A null item list shows as an empty list rather than failing.
        return h_3 == null ? 0 : h_3.size();
    }

    /** Reports clicks on the holder's item view with the holder's current position. */
    protected void setListener(final com.jess.arms.h.d.c.c_2 viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read when the click happens, not when the holder was bound,
                    // so it follows later moves; RecyclerView gives NO_POSITION while the holder
                    // is being removed.
                    mOnItemClickListener.a(v, viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener the long click is not consumed.
                return mOnItemClickListener != null
                        && mOnItemClickListener.b(v, viewHolder, viewHolder.getAdapterPosition());
            }
        });
    }

    /** setOnItemClickListener */
    public void a(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /** onItemClick */
        void a(View view, RecyclerView.ViewHolder holder, int position);

        /** onItemLongClick */
        boolean b(View view, RecyclerView.ViewHolder holder, int position);
    }
}
