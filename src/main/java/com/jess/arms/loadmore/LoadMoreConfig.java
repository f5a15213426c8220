/*
 * Holds the three layout resources for the load-more status row: loading, load failed and load
 * finished. Static defaults point at the library's own layouts, and the static setters replace
 * them for the whole process. A builder collects overrides for one list, and the private
 * constructor fills any layout left at 0 from the defaults current at build time. defaultBuilder
 * fills a builder with the defaults as they stand when it is called.
 */
package com.jess.arms.loadmore;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.jess.arms.R;

/**
 *类描述：加载更多的配置信息（加载状态）
 */
public class LoadMoreConfig {
    /**
     * Package-private so that LoadMoreWrapper reads them directly when it inflates status views.
     */
    int loadingLayout;
    int loadFailedLayout;
    int loadFinishedLayout;

    private static int defaultLoadingLayout = R.layout.loadmore_loading;
    private static int defaultLoadFailedLayout = R.layout.loadmore_load_failed;
    private static int defaultLoadFinishedLayout = R.layout.loadmore_load_finish;

    /**
     * Changing a default affects only configs built later; configs already built keep the IDs they
     * copied.
     */
    public static void setDefaultLoadFailedLayout(@LayoutRes int defaultLoadFailedLayout) {
        LoadMoreConfig.defaultLoadFailedLayout = defaultLoadFailedLayout;
    }

    public static void setDefaultLoadFinishedLayout(@LayoutRes int defaultLoadFinishedLayout) {
        LoadMoreConfig.defaultLoadFinishedLayout = defaultLoadFinishedLayout;
    }

    public static void setDefaultLoadingLayout(@LayoutRes int defaultLoadingLayout) {
        LoadMoreConfig.defaultLoadingLayout = defaultLoadingLayout;
    }

    private LoadMoreConfig(@NonNull LoadMoreConfigBuilder builder) {
        // 0 means not set, since 0 is never a valid resource ID. A builder with only
        // setLoadingLayout(x) yields x plus the default failed and finished layouts.
        if (builder.loadingLayout != 0) {
            loadingLayout = builder.loadingLayout;
        } else {
            loadingLayout = defaultLoadingLayout;
        }
        if (builder.loadFailedLayout != 0) {
            loadFailedLayout = builder.loadFailedLayout;
        } else {
            loadFailedLayout = defaultLoadFailedLayout;
        }
        if (builder.loadFinishedLayout != 0) {
            loadFinishedLayout = builder.loadFinishedLayout;
        } else {
            loadFinishedLayout = defaultLoadFinishedLayout;
        }
    }

    /**
     * The values are copied now, so a later call to a static setter does not reach a builder
     * already returned.
     */
    static LoadMoreConfigBuilder defaultBuilder() {
        LoadMoreConfigBuilder builder = new LoadMoreConfigBuilder();
        builder.loadFinishedLayout = defaultLoadFinishedLayout;
        builder.loadingLayout = defaultLoadingLayout;
        builder.loadFailedLayout = defaultLoadFailedLayout;
        return builder;
    }

    public static class LoadMoreConfigBuilder {
        private int loadingLayout;
        private int loadFailedLayout;
        private int loadFinishedLayout;

        public LoadMoreConfigBuilder() {
        }

        public LoadMoreConfigBuilder setLoadFailedLayout(@LayoutRes int loadFailedLayoutID) {
            this.loadFailedLayout = loadFailedLayoutID;
            return this;
        }

        public LoadMoreConfigBuilder setLoadFinishedLayout(@LayoutRes int loadFinishedLayoutID) {
            this.loadFinishedLayout = loadFinishedLayoutID;
            return this;
        }

        public LoadMoreConfigBuilder setLoadingLayout(@LayoutRes int loadingLayoutID) {
            this.loadingLayout = loadingLayoutID;
            return this;
        }

        /**
         * Each call makes a new config, and the builder stays usable.
         */
        public LoadMoreConfig build() {
            return new LoadMoreConfig(this);
        }
    }


}
