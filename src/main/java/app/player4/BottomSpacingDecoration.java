package app.player4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import w2.W_2;
import w2.k0_2;

public final class BottomSpacingDecoration extends W_2 {
    @Override
    public void e(Rect outRect, View view, RecyclerView parent, k0_2 state) {
        // Every view gets bottom 18; other sides stay as passed in.
        outRect.bottom = 18;
    }
}
