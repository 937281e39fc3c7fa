package app.channels.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Drag-to-reorder for the followed channels: each step of a drag reports the item's old and new
 * position, and letting go reports that the reordering is finished.
 */
public final class ReorderCallbacks extends ItemTouchHelper.Callback {
    public final Function2 onPositionChanged;
    public final Function0 onReorderingFinished;

    public ReorderCallbacks(Function2 onPositionChanged, Function0 onReorderingFinished) {
        this.onPositionChanged = onPositionChanged;
        this.onReorderingFinished = onReorderingFinished;
    }

    // Drags in every direction, as the tiles stand in a grid: the list reorders, it does not swipe away.
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        this.onPositionChanged.invoke(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        this.onReorderingFinished.invoke();
    }
}
