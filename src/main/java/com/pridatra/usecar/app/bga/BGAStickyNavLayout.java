package com.pridatra.usecar.app.bga;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.app.bga.scroll.ScrollUtils;

/**
 * Vertical layout whose last child is the scrolling content that BGARefreshLayout checks through
 * ScrollUtils.isStickyNavAtTop.
 */
public class BGAStickyNavLayout extends LinearLayout {

    public BGAStickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Whether the scrolling content (the last child) shows its top. */
    public boolean isContentAtTop() {
        View content = getChildAt(getChildCount() - 1);
        if (content instanceof RecyclerView) {
            return ScrollUtils.isRecyclerAtTop((RecyclerView) content);
        } else if (content instanceof AbsListView) {
            return ScrollUtils.isListAtTop((AbsListView) content);
        } else if (content instanceof ScrollView || content instanceof WebView) {
            return ScrollUtils.isScrollAtTop(content);
        }
        return true;
    }
}
