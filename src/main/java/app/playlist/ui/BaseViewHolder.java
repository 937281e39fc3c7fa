/*
 * Abstract RecyclerView holder that only hands its item view to the superclass;
 * PlaylistActionHolder extends it.
 */
package app.playlist.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
