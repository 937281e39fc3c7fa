/*
 * Routes a long press either to a channel callback or to a playlist cell's handler, chosen by
 * kind, passing the item's id. owner and the ImageSet item are cast by kind, so callers must pair
 * them.
 */
package app.channels.ui;

import android.view.View;

import app.channels.Channel;
import app.model2.ImageSet;
import app.playlist.ui.PlaylistCellViewHolder;
import catalog.Playlist;
import kotlin.jvm.functions.Function1;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public final Object owner;

    public final ImageSet channel;

    /**
     * kind 0 expects a Function1 owner and a Channel item; any other kind expects a
     * PlaylistCellViewHolder and a Playlist, else onLongClick throws ClassCastException.
     */
    public ChannelLongClickListener(final Object object1, final ImageSet channel, int kind)
    {
        this.kind = kind;
        this.owner = object1;
        this.channel = channel;
    }

    @Override
    public final boolean onLongClick(final View view) {
        switch (kind) {
            case 0:
                Function1 onChannelLongClick = (Function1) owner;

                Channel channel = (Channel) this.channel;

                onChannelLongClick.invoke(Long.valueOf(channel.id));

                // Returning true marks the long press as consumed.
                return true;

            default:
                PlaylistCellViewHolder viewHolder = (PlaylistCellViewHolder) owner;

                Playlist playlist = (Playlist) this.channel;

                // The playlist id is already a Long and is passed on as is.
                Long playlistId = playlist.id;

                viewHolder.onPlaylistLongClick.invoke(playlistId);

                return true;
        }
    }
}
