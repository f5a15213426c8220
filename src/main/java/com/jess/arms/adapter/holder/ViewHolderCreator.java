package com.jess.arms.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a ready-made view (a header or footer) in a plain ViewHolder.
 */
public class ViewHolderCreator {

    public static RecyclerView.ViewHolder create(Context context, View itemView) {
        return new RecyclerView.ViewHolder(itemView) {
        };
    }
}
