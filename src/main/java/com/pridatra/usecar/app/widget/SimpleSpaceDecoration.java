/*
 * Adds a fixed gap between items of a RecyclerView whose layout manager is a LinearLayoutManager
 * or a subclass of it. The spacing is given in dp and converted to pixels once, in the
 * constructor. getItemOffsets puts it on the trailing side of every item except the last. The
 * leading side of the first item and the trailing side of the last get it only when includeStart
 * or includeEnd is set. Any other layout manager makes it throw.
 */
package com.pridatra.usecar.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class SimpleSpaceDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private boolean includeStart;
    private boolean includeEnd;

    public SimpleSpaceDecoration(float spacing) {
        this(spacing, false, false);
    }

    public SimpleSpaceDecoration(float spacing, boolean includeStart, boolean includeEnd) {
        this.spacing = SizeUtils.dp2px(spacing);
        this.includeStart = includeStart;
        this.includeEnd = includeEnd;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                if (position == 0 && includeStart) {
                    outRect.top = this.spacing;
                }
                // Each gap comes from one item only, so it is never doubled. With three vertical
                // items, positions 0 and 1 get a bottom gap, and position 2 gets one only with
                // includeEnd.
                if (position == itemCount - 1) {
                    if (includeEnd) {
                        outRect.bottom = this.spacing;
                    }
                } else {
                    outRect.bottom = this.spacing;
                }
            } else if (orientation == LinearLayoutManager.HORIZONTAL) {
                if (position == 0 && includeStart) {
                    outRect.left = spacing;
                }
                if (position == itemCount - 1) {
                    if (includeEnd) {
                        outRect.right = spacing;
                    }
                } else {
                    outRect.right = spacing;
                }
            }
        } else {
            throw new RuntimeException("only use in LinearLayoutManager");
        }
    }
}
