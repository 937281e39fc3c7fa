/*
 * Adds horizontal insets to playlist rows, view type 2 in CuratorDetailAdapter, so that
 * consecutive rows alternate between a left and a right inset. Every other row, and every row when
 * spacing is 0, gets the base class's offsets.
 */
package app.curator2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Inset in pixels applied to one side of each playlist row; 0 turns the decoration off.
     */
    public final int spacing;
    public final CuratorDetailAdapter adapter;

    public SpacingItemDecoration(int spacing, CuratorDetailAdapter adapter) {
        this.spacing = spacing;
        this.adapter = adapter;
    }

    @Override
    public final void e(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (spacing == 0) {
            super.e(rect, view, recyclerView, state);
            return;
        }
        // The position comes from the view's holder, or is -1 when there is none. The adapter maps
        // -1 to a type other than 2, so such views fall back to the base offsets.
        RecyclerView.ViewHolder viewHolder = RecyclerView.N(view);
        int bindingAdapterPosition = viewHolder != null ? viewHolder.b() : -1;
        int viewType = adapter.getItemViewType(bindingAdapterPosition);
        if (viewType != 2) {
            super.e(rect, view, recyclerView, state);
            return;
        }
        // Remove all potential existing padding.
        rect.left = 0;
        rect.right = 0;
        rect.top = 0;
        rect.bottom = 0;
        // Parity is counted from position 1: position 1 gives 0 and a left inset, 2 gives 1 and a
        // right inset, and 3 gives a left inset again. A playlist row at position 0 gives -1,
        // which matches neither case, so it gets no inset.
        switch((bindingAdapterPosition - 1) % 2) {
            case 0:
                // Left side padding
                rect.left = spacing;
                break;
            case 1:
                // Right side padding
                rect.right = spacing;
                break;
        }
    }
}
