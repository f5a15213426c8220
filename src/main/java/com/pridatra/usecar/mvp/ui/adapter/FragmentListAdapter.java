/*
 * Feeds a ViewPager from the list given at construction: page n is the fragment at index n, and a
 * null list gives no pages. As a FragmentStatePagerAdapter it may destroy off-screen pages and
 * save their state, and getItem then hands back the same list element.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, one page each.
 */
public class FragmentListAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
