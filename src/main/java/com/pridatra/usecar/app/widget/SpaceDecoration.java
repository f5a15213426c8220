/*
 * Spaces items in linear, grid and staggered-grid RecyclerViews so that gaps are equal and items
 * in a row stay the same size. getItemOffsets reads the orientation, span count and span index
 * from the layout manager. It splits each span's share of the cross axis into start and end
 * offsets, and adds the spacing after each item along the scroll axis. The first row also gets a
 * gap before it when includeStart is set. The setters change edge gaps, the leading gap and
 * whether views without a valid position get offsets, and they are read on the next offset pass.
 */
package com.pridatra.usecar.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    private int lastSpan = -1;

    private int maxSpan = Integer.MAX_VALUE;

    private boolean includeEdge = true;

    private boolean includeStart = true;
    
    private boolean applyOutside = false;

    public SpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // 获取view在adapter中的位置
        final int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int orientation;
        int spanCount;
        int spanIndex;
        // A view with no adapter position (-1), or one past the item count, gets offsets only when
        // applyOutside is set. It then gets only the edge gaps and the leading gap.
        boolean isEmpty = position < 0 || position >= parent.getAdapter().getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            orientation = manager.getOrientation();
            spanCount = manager.getSpanCount();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = lp.getSpanIndex();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            orientation = manager.getOrientation();
            spanCount = manager.getSpanCount();
            GridLayoutManager.LayoutParams glp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = glp.getSpanIndex();
        } else if(layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            orientation = manager.getOrientation();
            spanCount = 1;
            spanIndex = 0;
        } else {
            orientation = 0;
            spanIndex = 0;
            spanCount = 0;
        }
        if(isEmpty){
            if(applyOutside){
                if(orientation == StaggeredGridLayoutManager.VERTICAL){
                    outRect.left = includeEdge ? spacing : 0;
                    outRect.right = includeEdge ? spacing : 0;
                    outRect.top = includeStart ? spacing : 0;
                }else{
                    outRect.bottom = includeEdge ? spacing : 0;
                    outRect.top = includeEdge ? spacing : 0;
                    outRect.left = includeStart ? spacing : 0;
                }
            }
            return;
        }
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            // 如果是竖直方向的
            final float shina = parent.getWidth() / (float) spanCount;
            // Take width 1080, spacing 30, three spans and includeEdge set: shina is 360 and back
            // is (1080-120)/3 = 320. Spans 0, 1 and 2 get left 30, 20, 10 and right 10, 20, 30.
            // Every item is then 320 wide, with 30 px gaps at both outer edges and between
            // neighbours. Without includeEdge, back is 340 and the outer edges get 0.
            float back = (parent.getWidth() - spacing * (spanCount + (includeEdge ? 1 : -1))) / (float) spanCount; // back为view本来的宽度
            outRect.left = (int) ((includeEdge ? spacing : 0)
                    + (spacing + back) * spanIndex
                    - spanIndex * shina); // spanIndex是第几列，left为该view在span中的位置
            outRect.right = (int) (shina - outRect.left - back); // 该view在span的右边位置

            // Positions below spanCount are treated as the first row, and only they get a top gap.
            if (position - 0 < spanCount) { // top edge
                if (includeStart) {
                    outRect.top = spacing;
                }
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // 如果是水平方向的
            final float shina = parent.getHeight() / (float) spanCount;
            float back = (parent.getHeight() - spacing * (spanCount + (includeEdge ? 1 : -1))) / (float) spanCount; // back为view本来的高度
            // Same split as the vertical case, using height. The start-side share goes to top
            // and the remainder to bottom.
            outRect.top = (int) ((includeEdge ? spacing : 0)
                    + (spacing + back) * spanIndex
                    - spanIndex * shina); // 该view在span的top位置
            outRect.bottom = (int) (shina - outRect.top - back); // 该view在span的bottom位置

            // Positions below spanCount are treated as the first column, and only they get a
            // leading left gap.
            if (position - 0 < spanCount) { // left edge
                if (includeStart) {
                    outRect.left = spacing;
                }
            }

            outRect.right = spacing; // item right
        }

    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    public void setApplyOutside(boolean applyOutside) {
        this.applyOutside = applyOutside;
    }

    public void setIncludeStart(boolean includeStart) {
        this.includeStart = includeStart;
    }
}
