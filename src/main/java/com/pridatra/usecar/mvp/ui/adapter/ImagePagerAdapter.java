/*
 * Shows views built by the caller as pages, page n being the view at index n; a null list gives no
 * pages. The views are reused, not created: each is added to the container when its page is built
 * and removed when the page is destroyed.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over ready-made image views, one page each (full-screen image browsing).
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final List<? extends View> views;

    public ImagePagerAdapter(List<? extends View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws if the view is still attached to another parent, so destroyItem must have
        // removed it before the page is built again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
