/*
 * Holds a playlist cell's view and view type, plus three callbacks that take a playlist id. Click
 * listeners such as PlaylistClickListener read the callbacks from this holder.
 */
package app.playlist.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistCellViewHolder extends BaseViewHolder {
    public final Function1 onLockedPlaylistClick;
    public final Function1 onPlaylistClick;
    public final Function1 onPlaylistLongClick;
    public final View view;
    /**
     * The row kind this holder was created for, stored as given without checks.
     */
    public final int viewType;

    public PlaylistCellViewHolder(View view, int i, Function1 onPlaylistClick, Function1 onLockedPlaylistClick, Function1 onPlaylistLongClick) {
        super(view);
        this.view = view;
        this.viewType = i;
        // All three callbacks are required, so a null one fails at construction and not at the
        // first click.
        Intrinsics.checkNotNullParameter(onPlaylistClick, "onPlaylistClick");
        Intrinsics.checkNotNullParameter(onLockedPlaylistClick, "onLockedPlaylistClick");
        Intrinsics.checkNotNullParameter(onPlaylistLongClick, "onPlaylistLongClick");
        this.onPlaylistClick = onPlaylistClick;
        this.onLockedPlaylistClick = onLockedPlaylistClick;
        this.onPlaylistLongClick = onPlaylistLongClick;
    }
}
