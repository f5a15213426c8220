/*
 * Wraps an adapter and adds one status row after its items, showing the loading, load failed or
 * load finished layout from a LoadMoreConfig. The wrapped adapter keeps positions 0 to n-1, and
 * position n is the status row until showNoMore is called; after that the row is gone and nothing
 * here brings it back. A scroll listener, added in onAttachedToRecyclerView, calls the
 * LoadMoreListener when the end of the list is reached and no load is pending or ended. A tap on
 * the failed row calls onRetry. The show methods switch the status type and flags and then refresh
 * that last row.
 */
package com.jess.arms.loadmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 *类描述：上拉加载更多
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter innerAdapter;

    /**
     * Starts as LOADING_TYPE, so the status row first shows the loading layout.
     */
    private int currentType = LoadMoreWrapper.LOADING_TYPE;
    private boolean loadFailed = false;
    private boolean loading = false;
    private boolean noMore = false;
    private boolean loadFinished = false;
    /**
     * Types near Integer.MAX_VALUE keep status rows apart from the wrapped adapter's own view
     * types.
     */
    private static final int LOADING_TYPE = Integer.MAX_VALUE - 3;
    private static final int LOAD_FAILED_TYPE = Integer.MAX_VALUE - 1;
    private static final int LOAD_FINISHED_TYPE = Integer.MAX_VALUE - 2;
    private static final int NO_MORE_TYPE = Integer.MAX_VALUE - 4;

    private final LayoutInflater inflater;

    private LoadMoreConfig config;
    private LoadMoreListener loadMoreListener;
    private LoadMoreScrollListener scrollListener;

    public LoadMoreWrapper(Context context, RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
        inflater = LayoutInflater.from(context);
        scrollListener = new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {//加载回调
                // Any of these flags blocks a new request. showLoading clears them first, the
                // listener runs next, and loading is set only after it returns, so further scroll
                // events do nothing until a show method runs.
                if (!noMore && !loading && !loadFinished && !loadFailed && loadMoreListener != null) {
                    showLoading();
                    loadMoreListener.onLoadMore();
                    loading = true;
                }
            }
        };
        // The default config uses the static default layouts as they are when the wrapper is
        // created; setConfig replaces it.
        config = LoadMoreConfig.defaultBuilder().build();
    }

    public interface LoadMoreListener {

        void onLoadMore();

        void onRetry();

    }

    /**
     * Each call inflates a new status view, so no two holders share one.
     */
    private LoadMoreViewHolder createLoadFailedViewHolder() {
        return new LoadMoreViewHolder(inflateView(config.loadFailedLayout));
    }

    private LoadMoreViewHolder createLoadingViewHolder() {
        return new LoadMoreViewHolder(inflateView(config.loadingLayout));
    }

    private LoadMoreViewHolder createLoadFinishedViewHolder() {
        return new LoadMoreViewHolder(inflateView(config.loadFinishedLayout));
    }

    public void showNoMore() {
        this.currentType = LoadMoreWrapper.NO_MORE_TYPE;
        // From now on getItemCount drops the status row.
        this.noMore = true;
        // A full refresh is used because the item count shrinks by one.
        notifyDataSetChanged();
    }

    public void showLoadFinished() {
        this.currentType = LoadMoreWrapper.LOAD_FINISHED_TYPE;
        this.loadFailed = false;
        this.loadFinished = true;
        this.loading = false;
        // getItemCount() - 1 is the status row while noMore is false.
        notifyItemChanged(getItemCount() - 1);
    }

    public void showLoadFailed() {
        this.currentType = LoadMoreWrapper.LOAD_FAILED_TYPE;
        this.loadFailed = true;
        this.loadFinished = false;
        this.loading = false;
        notifyItemChanged(getItemCount() - 1);
    }

    public void showLoading() {
        this.currentType = LoadMoreWrapper.LOADING_TYPE;
        this.loadFailed = false;
        this.loadFinished = false;
        // This sets loading to false; callers that start a request set it to true afterwards.
        this.loading = false;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the status row only while noMore is false; after that it belongs to
        // the wrapped adapter.
        if (position == getItemCount() - 1 && !noMore) {
            return currentType;
        }
        return innerAdapter.getItemViewType(position);
    }

    public void setConfig(LoadMoreConfig config) {
        this.config = config;
    }

    private View inflateView(@LayoutRes int resId) {
        // The view is inflated without a parent, so its root params are replaced with match-parent
        // width and wrap-content height to fill the row.
        View view = inflater.inflate(resId, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The status row spans the whole grid; other rows defer to the lookup in place
                    // before wrapping, or take 1 span.
                    if (position == getItemCount() - 1 && !noMore) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (spanSizeLookup != null) {
                        return spanSizeLookup.getSpanSize(position);
                    } else {
                        return 1;
                    }
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        }
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // NO_MORE_TYPE is never returned by getItemViewType, because showNoMore also sets noMore,
        // so it needs no case here.
        if (viewType == LoadMoreWrapper.LOAD_FINISHED_TYPE) {
            return createLoadFinishedViewHolder();
        } else if (viewType == LoadMoreWrapper.LOADING_TYPE) {
            return createLoadingViewHolder();
        } else if (viewType == LoadMoreWrapper.LOAD_FAILED_TYPE) {
            return createLoadFailedViewHolder();
        } else {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == LOAD_FAILED_TYPE) {
            // The retry listener is set on the failed view each time it is bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onRetry();
                        // Retry switches the row back to loading, then marks a load in progress so
                        // the scroll listener does not start a second one.
                        showLoading();
                        loading = true;
                    }
                }
            });
        } else if (holder.getItemViewType() == LoadMoreWrapper.LOADING_TYPE) {
            // When the status row is the only row, because the wrapped list is empty, the loading
            // view is hidden.
            if (getItemCount() > 1) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        }
        // Status holders stop here. Other types bind with the same position, since no rows come
        // before the inner items.
        if (!isLoadMoreType(holder.getItemViewType())) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    //处理 loadingitem 占满瀑布流一行
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // After showNoMore there is no status row to widen.
        if (noMore) {
            return;
        }
        if (holder.getLayoutPosition() == getItemCount() - 1) {//这个item是否填充整个空间
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);//true:填充满一行
            }
        }
    }

    @Override
    public int getItemCount() {
        // 10 inner items give 11 rows until showNoMore is called, then 10.
        return innerAdapter.getItemCount() + (noMore ? 0 : 1);
    }

    private boolean isLoadMoreType(int viewType) {
        // Matches all four status types, including NO_MORE_TYPE.
        if ((viewType == NO_MORE_TYPE) || (viewType == LOAD_FAILED_TYPE) || (viewType == LOAD_FINISHED_TYPE) || (viewType == LOADING_TYPE)) {
            return true;
        }
        return false;
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

}
