package com.jess.arms.h.d.c;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * ViewHolder of the common adapters: finds a row's views by id (once) and sets them.
 */
public class c_2 extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public c_2(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    /** createViewHolder: inflates the row layout into the parent. */
    public static c_2 a(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new c_2(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public c_2 setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public c_2 setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public c_2 setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /** setBackgroundRes */
    public c_2 a(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /** Sets the text (styled text kept). */
    public c_2 a(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /** Loads the image at the URL into the ImageView. */
    public c_2 a(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(mContext).load(url).into(view);
        return this;
    }

    /** Loads the image at the URL into the ImageView, cut to a circle (an avatar). */
    public c_2 b(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(mContext).load(url).bitmapTransform(new com.jess.arms.h.e.e.a_2(mContext)).into(view);
        return this;
    }

    /** Shows the drawable resource in the ImageView, cut to a circle (an avatar). */
    public c_2 b(int viewId, int resId) {
        ImageView view = getView(viewId);
        Glide.with(mContext).load(resId).bitmapTransform(new com.jess.arms.h.e.e.a_2(mContext)).into(view);
        return this;
    }

    /** Loads the image at the local path (or address) into the ImageView. */
    public c_2 c(int viewId, String path) {
        ImageView view = getView(viewId);
        Glide.with(mContext).load(path).into(view);
        return this;
    }
}
