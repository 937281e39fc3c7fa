/*
 * Adds space below items: each call to e sets only the bottom of the given rectangle, to 18,
 * leaving its other sides unchanged.
 */
package app.player4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void e(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = 18;
    }
}
