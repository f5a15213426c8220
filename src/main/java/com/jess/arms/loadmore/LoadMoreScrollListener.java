/*
 * Scroll listener that calls onLoadMore when the list comes to rest with its last item visible. On
 * each scroll state change it reads the layout manager again and keeps it. It then compares the
 * last visible position with the item count.
 */
package com.jess.arms.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 *类描述：加载更多的滚动监听
 */
abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager linearLayoutManager;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private int lastVisibleItem, totalItemCount;
    private int[] lastPositions;

    abstract public void onLoadMore();//抽象方法，交给子类实现

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {//滚动效果
        super.onScrollStateChanged(recyclerView, newState);

        // GridLayoutManager extends LinearLayoutManager, so grids take this branch.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // Passing null makes the manager allocate an array with one entry per span.
            lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions((int[]) null);
        }

        int visibleItemCount = recyclerView.getChildCount();
        if (linearLayoutManager != null) {
            totalItemCount = linearLayoutManager.getItemCount();//列表项总数
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();//查找屏幕上可见项的最后位置
        } else if (staggeredGridLayoutManager != null) {
            totalItemCount = staggeredGridLayoutManager.getItemCount();
            // Only the first span's last visible position is compared: with 20 items, the call
            // fires when span 0 shows position 19.
            lastVisibleItem = lastPositions[0];
        }
        // Example: 20 items, last visible position 19 and an idle state, so onLoadMore runs; a
        // list with no child views never triggers it.
        if (visibleItemCount > 0 && (totalItemCount - 1) == lastVisibleItem && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {//RecyclerView 此时已停止滚动
            onLoadMore();
        }
    }
}
