/*
 * Click handler for a playlist cell. It sends the bound playlist's id to the cell holder's normal
 * click callback. If the item's content is locked, it sends the id to the locked-playlist callback
 * instead.
 */
package app.playlist.ui;

import app.playlist2.PlaylistsEvent;
import app.playlist2.PlaylistItem;
import catalog.Playlist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PlaylistClickListener implements View.OnClickListener {
    public final /* synthetic */ Playlist binding;
    public final /* synthetic */ PlaylistCellViewHolder holder;
    /**
     * Declared as PlaylistsEvent, but the constructor only accepts a PlaylistItem, so the cast in
     * onClick holds.
     */
    public final /* synthetic */ PlaylistsEvent item;

    public PlaylistClickListener(PlaylistItem listItem, PlaylistCellViewHolder playlistCellViewHolder, Playlist playlist) {
        this.item = listItem;
        this.holder = playlistCellViewHolder;
        this.binding = playlist;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlaylistsEvent item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        PlaylistCellViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Playlist binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Function1 callback = holder.onPlaylistClick;
        // The id comes from the bound playlist, not from the list item.
        long playlistId = binding.id;
        // For example, a locked item bound to playlist 42 calls onLockedPlaylistClick(42). An
        // unlocked one calls onPlaylistClick(42).
        if (((PlaylistItem) item).isContentLocked) {
            callback = holder.onLockedPlaylistClick;
        }
        callback.invoke(Long.valueOf(playlistId));
    }
}
