/*
 * Drives a PandaRefreshView as the pull-down header. createHeaderView inflates the layout and
 * finds the view once. Release, reset, restart, start and end callbacks are forwarded to that
 * view, and so are pulls up to full scale. Pull progress is also kept, so that getMaxDistance
 * shrinks the allowed distance in step with how far the user has pulled.
 */
package com.pridatra.usecar.app.bga;

import android.content.Context;
import android.view.View;

import com.jess.arms.g.d_2;
import com.pridatra.usecar.R;

public class PandaRefreshHeader extends RefreshViewDelegate {
    private int currentDistance, referenceHeight;

    public PandaRefreshHeader(Context context, boolean enabled) {
        super(context, enabled);
    }

    @Override
    public void onPull(float scale, int moveYDistance) {
        // At scale 1 or more the pull counts as the full reference height; below 1 the raw move
        // distance is kept.
        if (scale >= 1.0F) {
            currentDistance = referenceHeight;
        } else {
            currentDistance = moveYDistance;
        }

        // The view only animates up to full scale, so over-pulling leaves the car where scale 1
        // put it.
        if (scale <= 1.0F) {
            refreshView.updateScale(scale);
        }

    }

    @Override
    public void onReset() {
        refreshView.resetState();
    }

    @Override
    public void onRestart() {
        refreshView.restart();
    }

    @Override
    public void onStartRefreshing() {
        refreshView.startRefreshing();
    }

    @Override
    public void onRelease() {
        refreshView.onRelease();
    }

    /**
     * Set in createHeaderView; every forwarding callback dereferences it, so the header must be
     * created before any callback arrives.
     */
    private PandaRefreshView refreshView;

    @Override
    public void onEndRefreshing() {
        refreshView.endRefreshing();
    }

    @Override
    public View createHeaderView() {
        // Inflated only once; later calls return the same view and keep refreshView and
        // referenceHeight as they are.
        if (headerView == null) {
          headerView= View.inflate(context, R.layout.view_refresh_header, null);
            refreshView = (PandaRefreshView) headerView.findViewById(R.id.panda_refersh);
            referenceHeight = (int) d_2.a(context, context.getResources()
                    .getDimension(R.dimen.dimen_256px));
        }
        return headerView;

    }

    @Override
    public int getMaxDistance() {
        // Example: with maxDistance 500 and currentDistance at half of referenceHeight, this gives
        // 250. It needs createHeaderView to have set referenceHeight first.
        float scale = currentDistance * 1.0f / referenceHeight;
        return (int) (maxDistance * scale);
    }
}
