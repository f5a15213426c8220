/*
 * Supplies a footer-only refresh view: the constructor inflates the footer layout straight away,
 * every pull and refresh callback does nothing, and no header is created.
 */
package com.pridatra.usecar.app.bga;

import android.content.Context;
import android.view.View;

import com.pridatra.usecar.R;

public class NormalRefreshFooter extends RefreshViewDelegate {
    public NormalRefreshFooter(Context context, boolean enabled) {
        super(context, enabled);

        // Because footerView is already set here, the base getFooterView returns this view as it
        // is and skips its background and text styling.
        footerView = View.inflate(context, R.layout.view_normal_footer, null);

    }

    @Override
    public void onStartRefreshing() {

    }

    @Override
    public void onEndRefreshing() {

    }

    @Override
    public View createHeaderView() {
        return null;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onPull(float scale, int moveYDistance) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onRelease() {

    }
}
