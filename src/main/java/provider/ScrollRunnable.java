package provider;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted by the artwork stack after a layout (kind 3): the pager's inner list gets the offset as
 * its side padding, so that the current square tile sits in the middle and the tiles beside it
 * show in the padding.
 */
public final class ScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int offset;
    public final int kind;

    public ScrollRunnable(RecyclerView recyclerView, int offset, int kind) {
        this.recyclerView = recyclerView;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RecyclerView list = this.recyclerView;
        list.setPadding(this.offset, list.getPaddingTop(), this.offset, list.getPaddingBottom());
        list.setClipToPadding(false);
    }
}
