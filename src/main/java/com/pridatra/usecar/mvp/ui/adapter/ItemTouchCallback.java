/*
 * Lets a RecyclerView's rows be reordered by long-press drag, passing each step of the drag to a
 * FaultDescAdapter, with swiping turned off. The allowed drag directions depend on the layout
 * manager: up and down for lists, all four directions for grids.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Receives every move as a pair of adapter positions; onMove calls it without a null check, so
     * it must be set.
     */
    private FaultDescAdapter moveListener;

    /**
     * @param moveListener 数据交换监听
     */
    public ItemTouchCallback(FaultDescAdapter moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // ItemTouchHelper calls this each time the dragged row passes another, with positions read
        // at that moment, so dragging row 0 down two rows gives (0,1) then (1,2); returning true
        // tells it the move was applied.
        moveListener.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Zero swipe flags mean no row can be swiped away, so onSwiped is not reached through a
        // swipe.
        int swipeFlags = 0;
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP |
                    ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT |
                    ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // No drag handle is needed: a long press on any row starts the drag.
        return true;
    }
}
