package com.jess.arms.h.d;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jess.arms.h.d.c.c_2;

import java.util.List;

/**
 * CommonAdapter: one item layout for every item; a subclass fills each row in a (convert).
 */
public abstract class a_2<T> extends b_2<T> {
    protected int mLayoutId;

    public a_2(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public c_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        c_2 holder = c_2.a(g, parent, mLayoutId);
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull c_2 holder, int position) {
        a(holder, h_3.get(position), position);
    }

    /** convert: shows the item in the row. */
    protected abstract void a(c_2 holder, T t, int position);
}
