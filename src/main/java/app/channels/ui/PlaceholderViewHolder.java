/*
 * Holds a placeholder card and, when built, resizes its view to a square of size by size pixels;
 * padding is only stored.
 */
package app.channels.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;
    public final int size;
    public final int padding;

    public PlaceholderViewHolder(final View itemView, int size, int padding)
    {
        super(itemView);
        this.itemView = itemView;
        this.size = size;
        this.padding = padding;

        // The view must already have layout params, or this throws a NullPointerException.
        final ViewGroup.LayoutParams cardLayoutParams = itemView.getLayoutParams();
        cardLayoutParams.width = size;
        cardLayoutParams.height = size;

        itemView.setLayoutParams(cardLayoutParams);
    }
}
