/*
 * Wraps a RecyclerView row and caches child-view lookups by id in a SparseArray, so each id is
 * searched in the item view once and later calls reuse the stored view. The typed getters cast the
 * cached view, and the setter helpers return the holder so calls can be chained.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private SparseArray<View> views;

    public ItemViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findViewCached(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public Button getButton(int viewId) {
        return (Button) getView(viewId);
    }

    public EditText getEditText(int viewId) {
        return (EditText) getView(viewId);
    }

    public ImageButton getImageButton(int viewId) {
        return (ImageButton) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    public View getView(int viewId) {
        return findViewCached(viewId);
    }

    /**
     * Requires the view at viewId to be a TextView; returning this allows chains such as setText2
     * followed by setOnClickListener2.
     */
    public ItemViewHolder setText2(int viewId, String text) {
        TextView view = findViewCached(viewId);
        view.setText(text);
        return this;
    }

    public ItemViewHolder setBackgroundResource2(int viewId, int resId) {
        View view = findViewCached(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public ItemViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = findViewCached(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
