/*
 * Helpers that let a wrapping adapter make chosen rows take a full row. attachWithSpanLookup
 * replaces a GridLayoutManager's span lookup with one that defers to a caller-supplied
 * SpanSizeLookup and hands it the previous lookup as a fallback. markFullSpan does the same job
 * for staggered grids, one view holder at a time.
 */
package com.jess.arms.loadmore;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 *类描述：分割所使用的帮助类
 */
public class GridSpanHelper {

    /**
     * 给一般列表/网格布局添加 span 设置的简单封装
     */
    public static void attachWithSpanLookup(RecyclerView.Adapter adapter, RecyclerView recyclerView, SpanSizeLookup lookup) {//封装GridLayoutManager的进阶样式
        // The wrapped adapter gets the attach call first, so any lookup it installs becomes the
        // previous lookup captured below and passed on.
        adapter.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return lookup.getSpanSize(gridLayoutManager, spanSizeLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * Acts only on holders whose layout params are StaggeredGridLayoutManager params; other
     * layouts are left unchanged.
     */
    public static void markFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    /**
     * Receives the grid manager, the lookup that was in place before wrapping, and the adapter
     * position.
     */
    public interface SpanSizeLookup {
        //get Span Size
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position);
    }
}
