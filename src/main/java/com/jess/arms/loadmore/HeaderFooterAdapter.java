/*
 * Wraps an adapter and places header views before its items and footer views after them, each in
 * the order they were added. Positions fall into three ranges (headers, inner items, footers), and
 * inner positions are shifted by the header count before they reach the wrapped adapter. A header
 * or footer view type is its key in one of the two sparse arrays, counted up from 100000 or
 * 200000. onCreateViewHolder and the span lookup use those keys to tell header and footer rows
 * from inner ones, and these rows take a full row in grids.
 */
package com.jess.arms.loadmore;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.adapter.holder.ViewHolderCreator;

/**
 *类描述：添加 header、footer 到 adapter
 */
public class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter innerAdapter;
    /**
     * The bases keep header and footer types apart from inner types only while the inner adapter
     * uses types below 100000 and there are fewer than 100000 headers.
     */
    private static final int HEADER_TYPE_BASE = 100000;
    private static final int FOOTER_TYPE_BASE = 200000;

    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    private boolean isFooterPosition(int position) {//是底部
        // With 2 headers and 5 inner items, positions 7 and up are footers.
        return position >= (getHeaderCount() + getInnerItemCount());
    }

    private boolean isHeaderPosition(int position) {//是头部
        return position < getHeaderCount();
    }

    private int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {//处理行布局
        // innerAdapter is passed so that it also receives the attach call.
        GridSpanHelper.attachWithSpanLookup(innerAdapter, recyclerView, new GridSpanHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position) {
                // The span is chosen by view type: a type keyed in headerViews or footerViews
                // takes the whole row; otherwise the earlier lookup decides, or 1 if there is
                // none.
                int type = getItemViewType(position);
                if (headerViews.get(type) != null) {
                    return layoutManager.getSpanCount();
                } else if (footerViews.get(type) != null) {
                    return layoutManager.getSpanCount();
                }
                if (spanSizeLookup != null) {
                    return spanSizeLookup.getSpanSize(position);
                }
                return 1;
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            return ViewHolderCreator.create(parent.getContext(), headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return ViewHolderCreator.create(parent.getContext(), footerViews.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {//判断头部和底部
        int viewType = 0;
        if (isHeaderPosition(position)) {
            // This works because headers are keyed 100000, 100001 and so on in insertion order, so
            // the i-th key belongs to the i-th header.
            viewType = headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // With 2 headers and 5 items, position 8 maps to footer index 1, which is key 200001.
            viewType = footerViews.keyAt(position - (getHeaderCount() + getInnerItemCount()));
        } else {
            viewType = innerAdapter.getItemViewType(position - getHeaderCount());
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {//更新
        if (isHeaderPosition(position)) {
            // Header and footer rows hold a fixed view and get no binding.
            return;
        }
        if (isFooterPosition(position)) {
            return;
        }
        // The header count is removed so the wrapped adapter sees its own positions: with 2
        // headers, position 2 becomes 0.
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {//设置瀑布流布局的 fullspan
        innerAdapter.onViewAttachedToWindow(holder);
        // The layout position decides whether the row is a header or footer, and only those rows
        // are marked full span in a staggered grid.
        int position = holder.getLayoutPosition();

        if (isHeaderPosition(position) || isFooterPosition(position)) {
            GridSpanHelper.markFullSpan(holder);
        }
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public void addFooterView(View view) {
        // Keys count up from the base, so a new footer sorts after the existing ones and keyAt
        // order matches the order they were added.
        footerViews.put(footerViews.size() + FOOTER_TYPE_BASE, view);
    }

    public void addHeaderView(View view) {
        headerViews.put(headerViews.size() + HEADER_TYPE_BASE, view);
    }

}
