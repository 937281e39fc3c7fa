/*
 * Decides how many grid columns each playlist list entry takes: a PlaylistItem takes one column,
 * and any other entry, or a position beyond the adapter's current items, fills all spanCount
 * columns.
 */
package app.playlist.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.playlist2.PlaylistItem;

import java.util.List;

public final class PlaylistSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int spanCount;
    public final PlaylistsFragment fragment;

    public PlaylistSpanSizeLookup(PlaylistsFragment fragment, int spanCount) {
        this.fragment = fragment;
        this.spanCount = spanCount;

    }

    @Override
    public final int getSpanSize(int position) {
        // The adapter is read again on each call, so a replaced adapter takes effect without a new
        // lookup.
        PlaylistsAdapter adapter = this.fragment.adapter;
        List items = adapter != null ? adapter.items : null;

        if (items != null && items.size() > position && items.get(position) instanceof PlaylistItem) {
            return 1;
        } else {
            return this.spanCount;
        }
    }
}
