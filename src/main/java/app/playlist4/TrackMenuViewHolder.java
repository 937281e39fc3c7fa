/*
 * Row holder that carries a PlaylistDetailHandler as its menu click callback, alongside the row
 * view.
 */
package app.playlist4;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

public final class TrackMenuViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final View itemView;
    public final Function1 onTrackMenuClick;

    public TrackMenuViewHolder(View view, PlaylistDetailHandler playlistDetailHandler) {
        super(view);
        // A null handler throws here; it is stored only as a Function1, so callers invoke it with
        // a single argument.
        Intrinsics.checkNotNullParameter(playlistDetailHandler, "onTrackMenuClick");
        this.itemView = view;
        this.onTrackMenuClick = playlistDetailHandler;
    }
}
