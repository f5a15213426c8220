/*
 * Static helpers that decide whether a scrollable view has reached its top or bottom edge, and
 * that post requests to scroll a list, RecyclerView or ScrollView to its end. Top checks compare
 * the first child's position with the container's padding (plus margin and decoration inset for
 * RecyclerView). Bottom checks compare the last child either with the view's own height or, when
 * findStickyNavLayout finds a BGAStickyNavLayout ancestor, with that layout's bottom in screen
 * coordinates. The scroll-to-bottom methods post a Runnable so the scroll runs after work already
 * queued on the view, such as a pending layout.
 */
package com.pridatra.usecar.app.bga.scroll;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pridatra.usecar.app.bga.BGAStickyNavLayout;

import java.lang.reflect.Field;

/**
 * 作用于控件与其父控件(BGAStickyNavLayout)滚动的判断帮助类
 */
public class ScrollUtils {

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private ScrollUtils() {

    }

    // 通过反射读取LayoutParams中保存的装饰偏移(字段名为b)
    private static int getDecorInsetTop(RecyclerView.LayoutParams layoutParams) {
        // The field is private, so it is read through reflection; any exception (such as the field
        // not being found) is printed and the inset is treated as 0, which leaves decoration
        // offsets out of the top calculation.
        try {
            Field field = RecyclerView.LayoutParams.class.getDeclaredField("mDecorInsets");
            field.setAccessible(true);
            return ((Rect) field.get(layoutParams)).top;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * view的内容是否已经滚动到顶部
     *
     * @param view 带滚动条的view
     * @return view的内容是否已经滚动到顶部
     */
    public static boolean isScrollAtTop(View view) {
        // Looks only at the view's own scroll offset, not at its children; a null view counts as
        // not at top.
        return view != null && view.getScrollY() == 0;
    }

    /**
     * 滚动listView到底部
     *
     * @param listView 带滚动条的view
     */
    public static void scrollListToBottom(final AbsListView listView) {
        // Skips the call when there is no adapter or no items, so setSelection is never given -1.
        if (listView != null && listView.getAdapter() != null && listView.getAdapter().getCount() > 0) {
            // Deferred with post so the selection is made after layout work already queued on the
            // list; the count is read again when the Runnable runs.
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(listView.getAdapter().getCount() - 1);
                }
            });
        }
    }

    /**
     * 判断ListView的内容是否已经滚动到顶部
     */
    public static boolean isListAtTop(AbsListView listView) {
        if (listView != null) {
            View firstChild = null;
            int firstChildTop = 0;

            if (listView.getChildCount() > 0) {
                firstChild = listView.getChildAt(0);
                // Padding is subtracted so a first row resting directly under the top padding
                // gives 0, e.g. top 16 with paddingTop 16 gives 0, while a row pulled up by 5
                // pixels gives -5.
                firstChildTop = firstChild.getTop() - listView.getPaddingTop();
            }

            // Both tests are needed: position 0 alone can still be partly scrolled off, and an
            // offset of 0 alone can belong to a later row.
            if (listView.getFirstVisiblePosition() == 0 && firstChildTop == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 滚动RecyclerView到底部
     */
    public static void scrollRecyclerToBottom(final RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Animates with smoothScrollToPosition, unlike the list version, which jumps
                    // with setSelection.
                    recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                }
            });
        }
    }

    /**
     * 判断RecyclerView的内容是否已经滚动到顶部
     */
    public static boolean isRecyclerAtTop(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // With no layout manager, or with no items below, the view is treated as at its top so
            // an empty view does not hold back scrolling.
            if (layoutManager == null) {
                return true;
            }

            // 若Adapter的条目数为0则返回true
            if (layoutManager.getItemCount() == 0) {
                return true;
            }

            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                int firstChildTop = 0;
                if (recyclerView.getChildCount() > 0) {
                    View firstChild = recyclerView.getChildAt(0);
                    // When the first child is at least as tall as the RecyclerView, its top edge
                    // says nothing reliable, so the answer comes from whether the content can
                    // still scroll upward (direction -1).
                    if (firstChild != null && firstChild.getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            return !ViewCompat.canScrollVertically(recyclerView, -1) && recyclerView.getScrollY() <= 0;
                        } else {
                            return !ViewCompat.canScrollVertically(recyclerView, -1);
                        }
                    }

                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) firstChild.getLayoutParams();
                    // Margin, decoration inset and padding are removed so a child at its resting
                    // place yields 0. Example: top 30, topMargin 10, inset 4, paddingTop 16 gives
                    // 30 - 10 - 4 - 16 = 0.
                    firstChildTop = firstChild.getTop() - layoutParams.topMargin - getDecorInsetTop(layoutParams) - recyclerView.getPaddingTop();
                }

                // A value below 1 covers position 0 and also -1, which the manager returns when no
                // item is completely visible; the offset test then decides.
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() < 1 && firstChildTop == 0) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

                // Passing null lets the manager allocate an array with one entry per span; only
                // the first span is checked.
                int[] firstVisibleItemPositions = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions((int[]) null);
                return firstVisibleItemPositions[0] < 1;
            }
        }
        return false;
    }

    /**
     * 判断BGAStickyNavLayout是否已经滚动到顶部
     */
    public static boolean isStickyNavAtTop(BGAStickyNavLayout stickyNavLayout) {
        // The sticky layout must itself be unscrolled and also report its content at the top.
        return isScrollAtTop(stickyNavLayout) && stickyNavLayout.isContentAtTop();
    }

    /**
     * 判断WebView的内容是否已经滚动到底部
     */
    public static boolean isWebViewAtBottom(WebView webView) {
        if (webView != null) {
            // Content height is multiplied by getScale() so it is compared in the same units as
            // the scroll position. Example: 1000 * 1.5 = 1500 is reached by scrollY 700 plus height 800.
            if (webView.getScrollY() + webView.getMeasuredHeight() >= (int) (webView.getContentHeight() * webView.getScale())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断ScrollView的内容是否已经滚动到底部
     */
    public static boolean isScrollViewAtBottom(ScrollView scrollView) {
        if (scrollView != null) {
            // Scroll offset plus the inner visible height must equal the child's height exactly.
            // Example: scrollY 600, height 1000, padding 20 and 20 gives 600 + 1000 - 40 = 1560,
            // matching a 1560-pixel child. Requires a first child.
            if (scrollView.getScrollY() + scrollView.getMeasuredHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom() == scrollView.getChildAt(0).getMeasuredHeight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断ListView的内容是否已经滚动到底部
     */
    public static boolean isListAtBottom(AbsListView listView) {
        if (listView != null) {
            // A list without adapter or visible children is never reported as at bottom.
            if (listView.getAdapter() == null || listView.getChildCount() <= 0) {
                return false;
            }

            // Only when the last adapter position is on screen is its bottom edge checked.
            if (listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1) {
                View lastChild = listView.getChildAt(listView.getChildCount() - 1);

                // Inside a sticky layout the list can reach below the layout's visible area, so
                // the last row is compared in screen coordinates with the sticky layout's bottom.
                BGAStickyNavLayout stickyNavLayout = findStickyNavLayout(listView);
                if (stickyNavLayout != null) {
                    int[] listViewLocationInWindow = new int[2];
                    lastChild.getLocationOnScreen(listViewLocationInWindow);
                    // Example: last row at screen y 1700 with height 100 gives 1800; with
                    // paddingBottom 20 that is 1820, at bottom if the sticky layout ends at 1820
                    // or lower.
                    int listViewBottom = listViewLocationInWindow[1] + lastChild.getMeasuredHeight();

                    int[] stickyNavLayoutLocationInWindow = new int[2];
                    stickyNavLayout.getLocationOnScreen(stickyNavLayoutLocationInWindow);
                    int stickNavLayoutBottom = stickyNavLayoutLocationInWindow[1] + stickyNavLayout.getMeasuredHeight();

                    if (listViewBottom + listView.getPaddingBottom() <= stickNavLayoutBottom) {
                        return true;
                    }
                } else {
                    // Without a sticky ancestor, local coordinates suffice: the last row's bottom
                    // must lie within the list's measured height.
                    if (lastChild.getBottom() <= listView.getMeasuredHeight()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断RecyclerView的内容是否已经滚动到底部
     */
    public static boolean isRecyclerAtBottom(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Unlike the top check, an empty view or one without a layout manager counts as not at
            // bottom.
            if (layoutManager == null || layoutManager.getItemCount() == 0) {
                return false;
            }

            if (layoutManager instanceof LinearLayoutManager) {
                // With no children the index is -1, and ViewGroup.getChildAt returns null for an
                // out-of-range index, so the tall-child branch is skipped.
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

                // A last child at least as tall as the RecyclerView falls back to whether the
                // content can still scroll downward (direction 1).
                if (lastChild != null && lastChild.getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {
                    if (Build.VERSION.SDK_INT < 14) {
                        return (!ViewCompat.canScrollVertically(recyclerView, 1)) && recyclerView.getScrollY() >= 0;
                    } else {
                        return (!ViewCompat.canScrollVertically(recyclerView, 1));
                    }
                }

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // The last adapter item must be completely visible before any position comparison.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    BGAStickyNavLayout stickyNavLayout = findStickyNavLayout(recyclerView);
                    if (stickyNavLayout != null) {
                        View lastVisibleChild = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition());
                        // If the manager has no view for that position, the RecyclerView is
                        // reported as at bottom.
                        if (lastVisibleChild == null) {
                            return true;
                        }
                        int[] listViewLocationInWindow = new int[2];
                        lastVisibleChild.getLocationOnScreen(listViewLocationInWindow);
                        int listViewBottom = listViewLocationInWindow[1] + lastVisibleChild.getMeasuredHeight();


                        int[] stickyNavLayoutLocationInWindow = new int[2];
                        stickyNavLayout.getLocationOnScreen(stickyNavLayoutLocationInWindow);
                        int stickNavLayoutBottom = stickyNavLayoutLocationInWindow[1] + stickyNavLayout.getMeasuredHeight();

                        // Same screen-coordinate comparison as in isListAtBottom, but without
                        // adding bottom padding.
                        if (listViewBottom <= stickNavLayoutBottom) {
                            return true;
                        }
                    } else {
                        // Outside a sticky layout, a completely visible last item is enough.
                        return true;
                    }
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

                int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions((int[]) null);
                // Despite its name, this holds the index of the last item, i.e. count minus 1.
                int totalItemCount = staggeredGridLayoutManager.getItemCount() - 1;
                // Any one span showing the last item completely is enough.
                for (int lastVisibleItemPosition : lastVisibleItemPositions) {
                    if (lastVisibleItemPosition == totalItemCount) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 滚动ScrollView到底部
     */
    public static void scrollScrollViewToBottom(final ScrollView scrollView) {
        if (scrollView != null) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so it runs after layout work already queued on the ScrollView;
                    // FOCUS_DOWN scrolls to the bottom.
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Walks the ancestors from the nearest outward and returns the first BGAStickyNavLayout, or
     * null at the root; view must not be null.
     */
    public static BGAStickyNavLayout findStickyNavLayout(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof BGAStickyNavLayout) {
                return (BGAStickyNavLayout) parent;
            } else {
                parent = parent.getParent();
            }
        }
        return null;
    }

    /**
     * 获取屏幕的高度
     *
     * @param context 上下文
     * @return 高度的像素值
     */
    public static int getScreenHeight(Context context) {
        // Reads the metrics of the window manager's default display into a new DisplayMetrics and
        // returns its heightPixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
