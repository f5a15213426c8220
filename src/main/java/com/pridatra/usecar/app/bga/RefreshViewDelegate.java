/*
 * Holds the shared setup for a refresh layout's header and footer: pull scales, maximum distance,
 * footer styling, a lazily built footer and abstract callbacks that subclasses fill in. Styling
 * setters only take effect if called before the first getFooterView, since the footer is built
 * once. Header methods depend on a subclass having set headerView, and setRefreshOffset needs
 * setRefreshLayout to have run first.
 */
package com.pridatra.usecar.app.bga;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.LogUtils;

public abstract class RefreshViewDelegate {
    /**
     * These defaults hold until setTriggerScale or setSpringDistanceScale replaces them.
     */
    private static final float DEFAULT_TRIGGER_SCALE = 1.8f;
    private static final float DEFAULT_SPRING_SCALE = 0.4f;
    protected BGARefreshLayout refreshLayout;
    protected View headerView;
    protected View footerView;
    protected TextView statusText;
    private float triggerScale = DEFAULT_TRIGGER_SCALE;
    private float springDistanceScale = DEFAULT_SPRING_SCALE;
    protected String loadingText = "加载中...";
    private boolean enabled = true;
    /**
     * -1 marks a resource as unset; each of these four is applied only when changed from -1.
     */
    private int backgroundColorRes = -1;
    private int backgroundResId = -1;
    protected int textColorRes = -1;
    protected int textSizeRes = -1;
    protected Context context;
    /**
     * Default limit of 500, returned by getMaxDistance unless a subclass overrides it.
     */
    protected int maxDistance = 500;

    /**
     * 设置loading显示文本
     *
     * @param loadingText
     */
    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    /**
     * 设置背景
     */
    public void setBackgroundResId(@DrawableRes int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    /**
     * 设置文本颜色
     */
    public void setTextColorRes(@ColorRes int textColorRes) {
        this.textColorRes = textColorRes;
    }

    /**
     * 设置文本大小
     */
    public void setTextSizeRes(@DrawableRes int textSizeRes) {
        this.textSizeRes = textSizeRes;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setRefreshOffset(int maxDistance) {
        // Forwards straight to the layout, so setRefreshLayout must have been called before.
        refreshLayout.setRefreshOffset(maxDistance);
    }

    /**
     * 获取加载更多控件
     */
    public View getFooterView() {
        LogUtils.debug("zmin.............", "...0.");
        // A disabled delegate returns null and builds nothing.
        if (!enabled) {
            return null;
        }
        LogUtils.debug("zmin.............", "...1.");
        // Built only once; later calls return the stored view without restyling it.
        if (footerView == null) {
            LogUtils.debug("zmin.............", "...2.");
            footerView = View.inflate(context, R.layout.view_normal_footer, null);
            // Starts transparent. A set colour resource replaces that, and a set drawable
            // resource, applied after, replaces both.
            footerView.setBackgroundColor(0);
            if (backgroundColorRes != -1) {
                footerView.setBackgroundResource(backgroundColorRes);
            }
            if (backgroundResId != -1) {
                footerView.setBackgroundResource(backgroundResId);
            }
            statusText = footerView.findViewById(R.id.tv_normal_refresh_footer_status);
            if (textColorRes != -1) {
                statusText.setTextColor(context.getResources().getColor(textColorRes));
            }
            if (textSizeRes != -1) {
                // The pixel size read from the dimension resource is applied in px, so it is not
                // scaled again.
                statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSizeRes));
            }
            statusText.setText(loadingText);
        }
        return footerView;
    }

    public abstract View createHeaderView();

    public abstract void onPull(float scale, int moveYDistance);

    // 获取视图触发加载距离
    public float getTriggerScale() {
        return triggerScale;
    }

    public int getHeaderHeight() {
        if (headerView != null) {
            // measure(0, 0) passes an unspecified spec, so the height is what the header wants
            // rather than what a parent allows; with no header, 0 is returned.
            headerView.measure(0, 0);
            return headerView.getMeasuredHeight();
        } else {
            return 0;
        }
    }

    // 获取允许的离开距离
    public float getSpringDistanceScale() {
        return springDistanceScale;
    }

    public RefreshViewDelegate(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    /**
     * 释放事件
     */
    public abstract void onRelease();

    /**
     * Off by default; subclasses may return true.
     */
    public boolean isAutoLoad() {
        return false;
    }

    public abstract void onReset();

    public abstract void onRestart();

    public int getMaxDistance() {
        return maxDistance;
    }

    public abstract void onStartRefreshing();

    /**
     * 关闭触发底部事件
     */
    public void hideFooter() {
        // Only acts when enabled, and getFooterView must have built the footer first.
        if (enabled) {
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置背景色
     *
     * @param backgroundColorRes
     */
    public void setBackgroundColorRes(@ColorRes int backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
    }

    /**
     * 开启底部事件
     */
    public void showFooter() {
        if (enabled) {
            footerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置下拉刷新控件paddingTop的弹簧距离与下拉刷新控件高度的比值
     *
     * @param springDistanceScale
     */
    public void setSpringDistanceScale(float springDistanceScale) {
        // Negative ratios are rejected and zero is allowed; setTriggerScale has no such check.
        if (springDistanceScale < 0) {
            throw new RuntimeException("下拉刷新控件paddingTop的弹簧距离与下拉刷新控件高度的比值springDistanceScale不能小于0");
        }
        this.springDistanceScale = springDistanceScale;
    }

    /**
     * @param triggerScale
     */
    public void setTriggerScale(float triggerScale) {
        this.triggerScale = triggerScale;
    }

    /**
     * @param refreshLayout
     */
    public void setRefreshLayout(BGARefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * 结束刷新
     */
    public abstract void onEndRefreshing();


}
