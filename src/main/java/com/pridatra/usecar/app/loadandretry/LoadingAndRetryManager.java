/*
 * Wraps an Activity's content, a Fragment's container child or a single View in a
 * LoadingAndRetryLayout placed where the original view was. It then fills the loading, retry and
 * empty slots from a callback or from static default layout ids and gives each view to the
 * callback. After that the manager only forwards state changes to the layout; the short alias
 * methods at the end map onto the same calls.
 */
package com.pridatra.usecar.app.loadandretry;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class LoadingAndRetryManager {

    public static final int NO_LAYOUT=0;
    /**
     * Shared by every manager in the process. A slot uses its default only when the callback gives
     * neither a layout id nor a View, and 0 leaves the slot empty. Set these before creating
     * managers, since only the constructor reads them.
     */
    public static int defaultLoadingLayoutId;
    public static int defaultRetryLayoutId;
    public static int defaultEmptyLayoutId;


    /**
     * Used when null is passed; it supplies no views, so only the static defaults apply.
     */
    public LoadingAndRetryCallback defaultCallback = new LoadingAndRetryCallback() {
        @Override
        public void onRetryViewInflated(View view) {

        }
    };
    public LoadingAndRetryLayout layout;

    public LoadingAndRetryManager(Object obj, LoadingAndRetryCallback callback) {
        if (callback == null) {
            callback = defaultCallback;
        }
        Context context = null;
        ViewGroup contextView = null;
        // For an Activity the container is android.R.id.content. For a Fragment it is the parent
        // of the fragment's root view, so getView() must already be non-null. Any other type
        // throws IllegalArgumentException.
        if (obj instanceof Activity) {
            context = (Activity) obj;
            contextView = (ViewGroup) ((Activity) obj).findViewById(android.R.id.content);
        } else if (obj instanceof Fragment) {
            context = ((Fragment) obj).getActivity();
            contextView = (ViewGroup) ((Fragment) obj).getView().getParent();
        } else if (obj instanceof View) {
            context = ((View) obj).getContext();
            contextView = (ViewGroup) ((View) obj).getParent();
        } else {
            throw new IllegalArgumentException("the argument's type must be Fragment or Activity: init(context)");
        }
        int childCount = contextView.getChildCount();
        int index = 0;
        View oldContent = null;
        // A View keeps its own position: the third of four children is found at i = 2, and the
        // wrapper goes in at index 2. For an Activity or Fragment the container's first child is
        // wrapped and the wrapper goes to index 0.
        if (obj instanceof View) {
            oldContent = (View) obj;
            for (int i = 0; i < childCount; i++) {
                if (contextView.getChildAt(i) == oldContent) {
                    index = i;
                    break;
                }
            }
        } else {
            oldContent = contextView.getChildAt(0);
        }
        // The old content must leave its parent before setContentView adds it to the wrapper. The
        // wrapper takes over its layout params, so it keeps the same size and position rules.
        contextView.removeView(oldContent);
        LoadingAndRetryLayout loadAndRetryLayout = new LoadingAndRetryLayout(context);
        contextView.addView(loadAndRetryLayout, index, oldContent.getLayoutParams());
        loadAndRetryLayout.setContentView(oldContent);
        // Loading, retry and empty are filled in that order. The inflated hooks run only after all
        // three, and each gets null for a slot that stayed empty.
        applyLoadingView(callback, loadAndRetryLayout);
        applyRetryView(callback, loadAndRetryLayout);
        applyEmptyView(callback,loadAndRetryLayout);
        callback.onRetryViewInflated(loadAndRetryLayout.getRetryView());
        callback.onLoadingViewInflated(loadAndRetryLayout.getLoadingView());
        callback.onEmptyViewInflated(loadAndRetryLayout.getEmptyView());
        this.layout = loadAndRetryLayout;
    }

    private void applyEmptyView(LoadingAndRetryCallback callback, LoadingAndRetryLayout loadAndRetryLayout) {
        if (callback.hasEmptyView()) {
            int layoutId = callback.getEmptyLayoutId();
            if (layoutId != NO_LAYOUT) {
                loadAndRetryLayout.setEmptyView(layoutId);
            }else {
                loadAndRetryLayout.setEmptyView(callback.getEmptyView());
            }
        }else {
            if (defaultEmptyLayoutId != NO_LAYOUT)loadAndRetryLayout.setEmptyView(defaultEmptyLayoutId);
        }
    }


    private void applyLoadingView(LoadingAndRetryCallback callback, LoadingAndRetryLayout loadAndRetryLayout) {
        // When the layout id is 0, hasLoadingView() has already called getLoadingView() once and
        // it is called again here. A callback that builds a new View on each call therefore hands
        // over the second one. A non-zero layout id wins over a View.
        if (callback.hasLoadingView()) {
            int layoutId = callback.getLoadingLayoutId();
            if (layoutId != NO_LAYOUT) {
                loadAndRetryLayout.setLoadingView(layoutId);
            }else {
                loadAndRetryLayout.setLoadingView(callback.getLoadingView());
            }
        }else {
            if (defaultLoadingLayoutId != NO_LAYOUT)loadAndRetryLayout.setLoadingView(defaultLoadingLayoutId);
        }
    }


    private void applyRetryView(LoadingAndRetryCallback callback, LoadingAndRetryLayout loadAndRetryLayout) {
        if (callback.hasRetryView()) {
            int layoutId = callback.getRetryLayoutId();
            if (layoutId != NO_LAYOUT) {
                loadAndRetryLayout.setRetryView(layoutId);
            }else {
                loadAndRetryLayout.setRetryView(callback.getRetryView());
            }
        }else {
            if (defaultRetryLayoutId != NO_LAYOUT)loadAndRetryLayout.setRetryView(defaultRetryLayoutId);
        }
    }



    public static LoadingAndRetryManager create(Object context, LoadingAndRetryCallback callback) {
        return new LoadingAndRetryManager(context, callback);
    }

    /**
     * show retry view
     */
    public void showRetry() {
        // The layout moves each change to the main thread itself, so these can be called from any
        // thread.
        this.layout.showRetry();
    }

    /**
     * show no data view
     */
    public void showEmpty() {
        this.layout.showEmpty();
    }

    /**
     * show the loading view
     */
    public void showLoading() {
        this.layout.showLoading();
    }

    /**
     * load success with display content view.
     */
    public void showContent() {
        this.layout.showContent();
    }

    /**
     * show retry view and set retry info(icon, message)
     *
     * @param iconRes Icon resource id
     * @param msg     Retry message
     */
    public void showRetry(final int iconRes, final String msg) {
        this.layout.showRetry(iconRes, msg);
    }

    /**
     * show no data view and set no data info(icon, message)
     *
     * @param iconRes Icon resource id
     * @param msg     empty message
     */
    public void showEmpty(final int iconRes, final String msg) {
        this.layout.showEmpty(iconRes, msg);
    }

    // Names used by callers built against another version of this class.
    public static LoadingAndRetryManager a(Object context, LoadingAndRetryCallback callback) {
        return create(context, callback);
    }

    public static LoadingAndRetryManager generate(Object context, LoadingAndRetryCallback callback) {
        return create(context, callback);
    }

    /**
     * a() and hideLoading() both show the content. c() shows loading, b(int, String) shows retry
     * with an icon and message, and a(int, String) shows empty with them.
     */
    public void a() {
        showContent();
    }

    public void hideLoading() {
        showContent();
    }

    public void c() {
        showLoading();
    }

    public void b(final int iconRes, final String msg) {
        showRetry(iconRes, msg);
    }

    public void a(final int iconRes, final String msg) {
        showEmpty(iconRes, msg);
    }
}
