/*
 * FrameLayout that holds up to four child views, one per state (content, loading, retry, empty),
 * and shows one while setting the others that exist to GONE. Each slot is filled by a setter that
 * swaps out the previous view. The show methods switch state on the main thread, posting to it
 * when called from another thread. The retry and empty states can also put an icon, loaded with
 * Glide, and a message into fixed child ids. Adding views hides nothing, so every child stays
 * visible until a show method runs.
 */
package com.pridatra.usecar.app.loadandretry;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridatra.usecar.R;

public class LoadingAndRetryLayout extends FrameLayout {

    private View contentView; //正常状态下显示内容的View
    private View loadingView; //正在加载状态下显示加载进度的View
    private View retryView; //请求出错时显示重试按钮的View
    private View emptyView; //无数据时显示的View
    private LayoutInflater inflater; //Inflater对象

    private static final String TAG = LoadingAndRetryLayout.class.getSimpleName();
    public LoadingAndRetryLayout(Context context) {
        this(context, null);
    }

    public LoadingAndRetryLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoadingAndRetryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for the setters that take a layout id.
        inflater = LayoutInflater.from(context);
    }

    /**
     * True when the calling thread's looper is the main looper; a background thread with no looper
     * gets null and so counts as not main.
     */
    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public View getContentView() {
        return contentView;
    }
    public View getEmptyView() {
        return emptyView;
    }
    public View getLoadingView() {
        return loadingView;
    }
    public View getRetryView() {
        return retryView;
    }

    public void showContent() {
        if (isMainThread()) {
            switchView(contentView);
        } else {
            // Queues the switch for the main thread. The Runnable reads contentView when it runs,
            // so if the content view is replaced in between, the new one is shown.
            post(new Runnable() {
                @Override
                public void run() {
                    switchView(contentView);
                }
            });
        }
    }
    public void showEmpty() {
        if (isMainThread()) {
            switchView(emptyView);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    switchView(emptyView);
                }
            });
        }
    }
    public void showLoading() {
        if (isMainThread()) {
            switchView(loadingView);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    switchView(loadingView);
                }
            });
        }
    }

    public void showRetry() {
        if (isMainThread()) {
            switchView(retryView);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    switchView(retryView);
                }
            });
        }
    }


    /**
     * Matches showView by identity against the four slots and makes it the only visible one,
     * skipping slots that are null. A null target, such as asking for an empty state that was
     * never set, changes nothing and leaves the current state on screen.
     */
    private void switchView(View showView) {
        if (showView == null) return;
        if (showView == loadingView) {
            loadingView.setVisibility(View.VISIBLE);
            if (retryView != null) retryView.setVisibility(View.GONE);
            if (contentView != null) contentView.setVisibility(View.GONE);
            if (emptyView != null) emptyView.setVisibility(View.GONE);
        } else if (showView == retryView) {
            retryView.setVisibility(View.VISIBLE);
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            if (contentView != null) contentView.setVisibility(View.GONE);
            if (emptyView != null) emptyView.setVisibility(View.GONE);
        } else if (showView == contentView) {
            contentView.setVisibility(View.VISIBLE);
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            if (retryView != null) retryView.setVisibility(View.GONE);
            if (emptyView != null) emptyView.setVisibility(View.GONE);
        } else if (showView == emptyView) {
            emptyView.setVisibility(View.VISIBLE);
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            if (retryView != null) retryView.setVisibility(View.GONE);
            if (contentView != null) contentView.setVisibility(View.GONE);
        }
    }

    public View setContentView(int layoutResID) {
        // Inflated against this layout without attaching, so the root gets layout params made for
        // a FrameLayout parent; the View overload below then adds it.
        return setContentView(inflater.inflate(layoutResID, this, false));
    }
    public View setRetryView(int layoutResID) {
        return setRetryView(inflater.inflate(layoutResID, this, false));
    }
    public View setLoadingView(int layoutResID) {
        return setLoadingView(inflater.inflate(layoutResID, this, false));
    }
    public View setEmptyView(int layoutResID) {
        return setEmptyView(inflater.inflate(layoutResID, this, false));
    }



    /**
     * Removes the view that held this slot before adding the new one, so each slot keeps at most
     * one child. The new view must not already have a parent, which is why LoadingAndRetryManager
     * detaches the content first.
     */
    public View setContentView(View contentView) {
        removeView(this.contentView);
        addView(contentView);
        this.contentView = contentView;
        return this.contentView;
    }


    public View setLoadingView(View loadingView) {
        removeView(this.loadingView);
        addView(loadingView);

        // Searches the whole layout after the addView above, so the new loading view is found. It
        // must contain an ImageView with id loadingDrawable whose background is an
        // AnimationDrawable, or this line or the cast below throws. The animation starts once
        // here, not each time loading is shown.
        ImageView imagev=(ImageView)findViewById(R.id.loadingDrawable);
        AnimationDrawable animatio=(AnimationDrawable)imagev.getBackground();
        animatio.start();
        this.loadingView = loadingView;
        return this.loadingView;
    }

    public View setRetryView(View retryView) {
        removeView(this.retryView);
        addView(retryView);
        this.retryView = retryView;
        return this.retryView;
    }
    public View setEmptyView(View emptyView){
        removeView(this.emptyView);
        addView(emptyView);
        this.emptyView=emptyView;
        return this.emptyView;
    }


    /**
     * 显示重试并设置图标和文字
     *
     * @param iconRes 图标
     * @param msg     文字
     */
    public void showRetry(final int iconRes, final String msg) {
        // Same threading as showRetry(). The icon and message go into iv_retry and tv_retry of the
        // retry layout, which must have both ids. Does nothing if no retry view was set.
        if (isMainThread()) {
            showHint(retryView, iconRes, msg);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    showHint(retryView, iconRes, msg);
                }
            });
        }
    }

    /**
     * 显示无数据
     *
     * @param iconRes 图标
     * @param msg     文字
     */
    public void showEmpty(final int iconRes, final String msg) {
        // Empty-state counterpart, writing into iv_empty and tv_empty.
        if (isMainThread()) {
            showHint(emptyView, iconRes, msg);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    showHint(emptyView, iconRes, msg);
                }
            });
        }
    }
    /**
     * Applies the switchView visibility rules; for the retry and empty targets it also loads
     * iconRes through Glide with this view's context and sets msg. The loading and content targets
     * get no icon or text.
     */
    private void showHint(View showView, int iconRes, String msg) {
        if (showView == null) return;
        if (showView == loadingView) {
            loadingView.setVisibility(View.VISIBLE);
            if (retryView != null) retryView.setVisibility(View.GONE);
            if (contentView != null) contentView.setVisibility(View.GONE);
            if (emptyView != null) emptyView.setVisibility(View.GONE);
        } else if (showView == retryView) {
            retryView.setVisibility(View.VISIBLE);
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            if (contentView != null) contentView.setVisibility(View.GONE);
            if (emptyView != null) emptyView.setVisibility(View.GONE);
            ImageView iconView = retryView.findViewById(R.id.iv_retry);
            TextView msgView = retryView.findViewById(R.id.tv_retry);
            Glide.with(showView.getContext()).load(iconRes).into(iconView);
            msgView.setText(msg);
        } else if (showView == contentView) {
            contentView.setVisibility(View.VISIBLE);
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            if (retryView != null) retryView.setVisibility(View.GONE);
            if (emptyView != null) emptyView.setVisibility(View.GONE);
        } else if (showView == emptyView) {
            emptyView.setVisibility(View.VISIBLE);
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            if (retryView != null) retryView.setVisibility(View.GONE);
            if (contentView != null) contentView.setVisibility(View.GONE);
            ImageView iconView = emptyView.findViewById(R.id.iv_empty);
            TextView msgView = emptyView.findViewById(R.id.tv_empty);
            Glide.with(showView.getContext()).load(iconRes).into(iconView);
            msgView.setText(msg);
        }
    }
}
