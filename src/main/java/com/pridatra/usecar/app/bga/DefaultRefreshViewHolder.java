/*
 * Drives the plain header's status text and spinner from the refresh layout's state callbacks.
 * createHeaderView inflates the layout once and caches the text and progress views that every
 * later callback writes to, so it must run before any of them. The text changes only when
 * onRelease and onRestart report the threshold being crossed, not during onPull.
 */
package com.pridatra.usecar.app.bga;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridatra.usecar.R;

/**
 * Plain header: a status text ("下拉刷新", "释放更新", "加载中...") with a spinner while refreshing;
 * the footer comes from RefreshViewDelegate. loadingMoreEnabled false leaves out the footer, so
 * the list does not load more.
 */
public class DefaultRefreshViewHolder extends RefreshViewDelegate {
    private TextView headerStatusText;
    private ProgressBar headerProgress;
    private String pullDownText = "下拉刷新";
    private String releaseText = "释放更新";

    public DefaultRefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        super(context, loadingMoreEnabled);
    }

    @Override
    public View createHeaderView() {
        // Reuses the header built by an earlier call, so each run of setRefreshViewHolder gets the
        // same view and the same cached child views.
        if (headerView == null) {
            headerView = View.inflate(context, R.layout.view_default_refresh_header, null);
            headerStatusText = headerView.findViewById(R.id.tv_default_refresh_header_status);
            headerProgress = headerView.findViewById(R.id.pb_default_refresh_header);
        }
        return headerView;
    }

    @Override
    public void onPull(float scale, int moveYDistance) {
    }

    @Override
    public void onRelease() {
        headerStatusText.setText(releaseText);
    }

    @Override
    public void onReset() {
        headerStatusText.setText(pullDownText);
        headerProgress.setVisibility(View.GONE);
    }

    @Override
    public void onRestart() {
        headerStatusText.setText(pullDownText);
    }

    @Override
    public void onStartRefreshing() {
        // loadingText and the header fields are inherited from RefreshViewDelegate.
        headerStatusText.setText(loadingText);
        headerProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEndRefreshing() {
        // Restores the hidden-state look so the next pull starts from the pull-down text.
        headerStatusText.setText(pullDownText);
        headerProgress.setVisibility(View.GONE);
    }
}
