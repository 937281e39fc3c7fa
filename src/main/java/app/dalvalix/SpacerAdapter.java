/*
 * Adds one blank row of fixed height to a RecyclerView, as a full-width Space whose height comes
 * from one of two dimension resources chosen by largeSpacing. The row has nothing to bind.
 */
package app.dalvalix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import app.premium.ui.PlaceholderViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SpacerAdapter extends RecyclerView.Adapter {
    public final boolean largeSpacing;

    public SpacerAdapter(boolean largeSpacing) {
        this.largeSpacing = largeSpacing;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // -1 is MATCH_PARENT, so the spacer fills the parent's width. The height is read from
        // resources each time a holder is created.
        View view = new Space(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1,
            parent.getResources().getDimensionPixelSize(this.largeSpacing ? 2131165394 : 2131165395));
        view.setLayoutParams(params);
        return new PlaceholderViewHolder(view);
    }
}
