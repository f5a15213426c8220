/*
 * The touch path runs from onInterceptTouchEvent, which starts a pull or asks for more, to
 * onTouchEvent, which moves the header through onPull and, on release, either refreshes or resets.
 * state goes IDLE, then PULL_DOWN and RELEASE_REFRESH back and forth while pulling, then
 * REFRESHING, then IDLE again. loadingMore tracks the footer on its own, and a running refresh
 * blocks both new pulls and loading more. Each state change calls the matching RefreshViewDelegate
 * method so the header can show it. setRefreshViewHolder must run after the XML child is in place,
 * since it takes child 0 as the content.
 */
package com.pridatra.usecar.app.bga;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.app.bga.scroll.ScrollUtils;

/**
 * Pull-to-refresh and load-more layout. Its one XML child is the content (a RecyclerView, list,
 * scroll view or any view); setRefreshViewHolder puts the delegate's header above it (hidden by a
 * negative top padding) and the delegate's footer below it (hidden until loading more).
 * Pulling down while the content is at its top uncovers the header: the finger distance divided
 * by the delegate's trigger scale is the header's travel, at most its height plus the spring
 * distance (or the refresh offset when one is set). Releasing with the header fully shown starts
 * refreshing and calls the delegate's begin-refreshing method; endRefreshing (d) hides it again.
 * Dragging up with the content at its bottom, or the list stopping there, asks the delegate to
 * load more; when it agrees the footer shows until endLoadingMore (c).
 */
public class BGARefreshLayout extends LinearLayout {

    /** Refresh and load-more callbacks. */
    public interface BGARefreshLayoutDelegate {
        /**
         * Called once each time a release starts a refresh; the caller ends it with endRefreshing.
         */
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** @return true when more is being loaded, so the footer shows until endLoadingMore */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    /** The same callbacks under short names: a begins refreshing, b begins loading more. */
    public interface i {
        void a(BGARefreshLayout refreshLayout);

        boolean b(BGARefreshLayout refreshLayout);
    }

    /** The same callbacks under other names: onRefresh and onLoadMore. */
    public interface RefreshDelegate {
        void onRefresh(BGARefreshLayout refreshLayout);

        boolean onLoadMore(BGARefreshLayout refreshLayout);
    }

    /**
     * IDLE means the header is hidden, PULL_DOWN partly uncovered, RELEASE_REFRESH fully uncovered
     * so lifting the finger refreshes, REFRESHING held open until endRefreshing.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_RELEASE_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;

    /**
     * Every setDelegate overload stores its callback here; the i and RefreshDelegate overloads
     * wrap theirs first.
     */
    private BGARefreshLayoutDelegate delegate;
    private RefreshViewDelegate refreshViewHolder;
    private View headerView;
    private View footerView;
    private View contentView;
    /**
     * Header height in pixels from the view holder; the header's top padding runs from
     * -headerHeight (hidden) to 0 (fully shown), and above 0 while overpulled.
     */
    private int headerHeight;
    private int state = STATE_IDLE;
    private boolean loadingMore;
    private boolean pullDownRefreshEnable = true;
    /**
     * -1 means unset, so onPull uses headerHeight times the spring distance scale; any value from
     * 0 up replaces that extra travel.
     */
    private int refreshOffset = -1;
    private final int touchSlop;
    /**
     * Y of the last ACTION_DOWN; every pull distance is measured from it.
     */
    private float downY = -1;
    /**
     * True from the move that starts a pull until the finger lifts; while true onTouchEvent
     * consumes the moves.
     */
    private boolean pulling;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Finger movement at or under this slop never starts a pull or a load more.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Wrapping keeps a single delegate field, so the latest call of any overload replaces the
     * earlier delegate.
     */
    public void setDelegate(final i delegate) {
        this.delegate = new BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                delegate.a(refreshLayout);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                return delegate.b(refreshLayout);
            }
        };
    }

    public void setDelegate(final RefreshDelegate delegate) {
        this.delegate = new BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                delegate.onRefresh(refreshLayout);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                return delegate.onLoadMore(refreshLayout);
            }
        };
    }

    public void setRefreshViewHolder(RefreshViewDelegate refreshViewHolder) {
        this.refreshViewHolder = refreshViewHolder;
        // The holder gets this layout before its views are created.
        refreshViewHolder.setRefreshLayout(this);
        if (contentView == null) {
            // The XML child is taken once, before the header is inserted at index 0; later calls
            // keep it because child 0 would then be the header.
            contentView = getChildAt(0);
        }
        // Calling again with another holder removes the previous header and footer first.
        if (headerView != null) {
            removeView(headerView);
        }
        if (footerView != null) {
            removeView(footerView);
        }
        headerView = refreshViewHolder.createHeaderView();
        if (headerView != null) {
            headerHeight = refreshViewHolder.getHeaderHeight();
            // A negative top padding equal to the header height pushes it fully above the visible
            // area while it stays in the layout.
            headerView.setPadding(0, -headerHeight, 0, 0);
            addView(headerView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerView = refreshViewHolder.getFooterView();
        if (footerView != null) {
            if (contentView != null) {
                LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
                // Height 0 with weight 1 makes the content take the leftover space, so the footer
                // added after it stays at the bottom; the cast relies on the content's params
                // being LinearLayout's, as they are for a child of this layout.
                lp.height = 0;
                lp.weight = 1;
                contentView.setLayoutParams(lp);
            }
            addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The footer sits below the content and stays hidden until beginLoadingMore shows it.
            refreshViewHolder.hideFooter();
        }
        if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // A RecyclerView also asks for more when a fling or drag comes to rest at its
                    // bottom, not only on an upward drag.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && ScrollUtils.isRecyclerAtBottom(recyclerView)) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    /** Sets the largest extra travel of the header while pulling, in pixels. */
    public void setRefreshOffset(int refreshOffset) {
        this.refreshOffset = refreshOffset;
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        this.pullDownRefreshEnable = pullDownRefreshEnable;
    }

    /** Hides the header after a refresh. */
    public void endRefreshing() {
        // Does nothing unless a refresh is running, so a call during a pull does not hide the
        // header under the finger.
        if (state == STATE_REFRESHING) {
            state = STATE_IDLE;
            if (refreshViewHolder != null) {
                refreshViewHolder.onEndRefreshing();
            }
            hideHeader();
        }
    }

    /** Hides the footer after loading more. */
    public void endLoadingMore() {
        // Does nothing unless loading more was accepted, so calling it twice is harmless.
        if (loadingMore) {
            loadingMore = false;
            if (refreshViewHolder != null) {
                refreshViewHolder.hideFooter();
            }
        }
    }

    /** Short name of endLoadingMore. */
    public void c() {
        endLoadingMore();
    }

    /** Short name of endRefreshing. */
    public void d() {
        endRefreshing();
    }

    private void hideHeader() {
        if (headerView != null) {
            headerView.setPadding(0, -headerHeight, 0, 0);
        }
        if (refreshViewHolder != null) {
            refreshViewHolder.onReset();
        }
    }

    private void beginRefreshing() {
        state = STATE_REFRESHING;
        // Padding 0 holds the header at exactly its height, dropping any overpull, while the
        // refresh runs.
        headerView.setPadding(0, 0, 0, 0);
        refreshViewHolder.onStartRefreshing();
        if (delegate != null) {
            delegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    private void beginLoadingMore() {
        // No load more while one is running, during a refresh, without a footer or without a
        // delegate.
        if (loadingMore || state == STATE_REFRESHING || footerView == null || delegate == null) {
            return;
        }
        // If the delegate returns false nothing changes, so the next bottom check asks it again.
        if (delegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            loadingMore = true;
            refreshViewHolder.showFooter();
        }
    }

    /**
     * A BGAStickyNavLayout is checked through its own scrolling child; any other view falls back
     * to ScrollUtils.isScrollAtTop.
     */
    private boolean isContentAtTop() {
        if (contentView instanceof RecyclerView) {
            return ScrollUtils.isRecyclerAtTop((RecyclerView) contentView);
        } else if (contentView instanceof AbsListView) {
            return ScrollUtils.isListAtTop((AbsListView) contentView);
        } else if (contentView instanceof BGAStickyNavLayout) {
            return ScrollUtils.isStickyNavAtTop((BGAStickyNavLayout) contentView);
        }
        return ScrollUtils.isScrollAtTop(contentView);
    }

    private boolean isContentAtBottom() {
        if (contentView instanceof RecyclerView) {
            return ScrollUtils.isRecyclerAtBottom((RecyclerView) contentView);
        } else if (contentView instanceof AbsListView) {
            return ScrollUtils.isListAtBottom((AbsListView) contentView);
        } else if (contentView instanceof ScrollView) {
            return ScrollUtils.isScrollViewAtBottom((ScrollView) contentView);
        } else if (contentView instanceof WebView) {
            return ScrollUtils.isWebViewAtBottom((WebView) contentView);
        }
        // Other view types never report a bottom, so only these four can trigger load more by
        // dragging.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared on each new gesture so it never continues the previous pull.
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Returning true takes the gesture from the content, and its later events go to
                // onTouchEvent. Example: with a touch slop of 24 px, a move 30 px below the down
                // point with the content at its top starts a pull.
                if (dy > touchSlop && canPullDown() && isContentAtTop()) {
                    pulling = true;
                    return true;
                }
                // An upward drag past the slop at the bottom asks for more without taking the
                // gesture, so the content keeps scrolling; repeated moves are stopped by the
                // loadingMore guard.
                if (dy < -touchSlop && isContentAtBottom()) {
                    beginLoadingMore();
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean canPullDown() {
        return pullDownRefreshEnable && headerView != null && state != STATE_REFRESHING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Claiming the down only when a pull is possible lets a touch that no child takes
                // still become a pull.
                return canPullDown();
            case MotionEvent.ACTION_MOVE:
                // Starts a pull here for a gesture that reached onTouchEvent without being
                // intercepted, such as one no child took.
                if (!pulling && canPullDown() && ev.getY() - downY > touchSlop) {
                    pulling = true;
                }
                if (pulling) {
                    onPull(ev.getY() - downY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // A release with the header fully shown starts a refresh; anything less snaps
                    // the header back.
                    if (state == STATE_RELEASE_REFRESH) {
                        beginRefreshing();
                    } else {
                        state = STATE_IDLE;
                        hideHeader();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onPull(float fingerDistance) {
        // Example: headerHeight 100, spring scale 0.4 and refreshOffset -1 give maxExtra 40. With
        // a trigger scale of 2, a finger distance of 150 moves the header 75 (padding -25, scale
        // 0.75, PULL_DOWN). A distance of 300 gives 150, capped at 140 (padding 40, scale 1.4,
        // RELEASE_REFRESH).
        int maxExtra = refreshOffset >= 0 ? refreshOffset : (int) (headerHeight * refreshViewHolder.getSpringDistanceScale());
        int moveYDistance = (int) (fingerDistance / refreshViewHolder.getTriggerScale());
        // The lower bound of 0 keeps the header hidden when the finger moves back above the down
        // point.
        moveYDistance = Math.max(0, Math.min(moveYDistance, headerHeight + maxExtra));
        headerView.setPadding(0, moveYDistance - headerHeight, 0, 0);
        // A zero header height counts as fully pulled, which avoids dividing by zero.
        float scale = headerHeight == 0 ? 1f : moveYDistance * 1.0f / headerHeight;
        // onRelease and onRestart fire only when the threshold is crossed, not on every move.
        if (scale >= 1f && state != STATE_RELEASE_REFRESH) {
            state = STATE_RELEASE_REFRESH;
            refreshViewHolder.onRelease();
        } else if (scale < 1f && state != STATE_PULL_DOWN) {
            state = STATE_PULL_DOWN;
            refreshViewHolder.onRestart();
        }
        // The holder gets the current scale and travel on every move.
        refreshViewHolder.onPull(scale, moveYDistance);
    }
}
