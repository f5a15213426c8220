/*
 * Pages a fixed fragment list: page n is fragment n and its tab title is titles[n]. As a
 * FragmentPagerAdapter it keeps every fragment instance it has created, and pages that leave view
 * are detached rather than destroyed.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, each with the tab title at the same index.
 */
public class TitledFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public TitledFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed by page position, so it needs at least as many entries as fragments.
        return titles[position];
    }
}
