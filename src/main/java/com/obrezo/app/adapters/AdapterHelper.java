package com.obrezo.app.adapters;

import androidx.recyclerview.widget.GridLayoutManager;

import app.curator2.CuratorDetailAdapter;
import app.playlist.state.PlaylistItem;

import java.util.List;

/**
 * The curator screen's grid spans: a playlist tile takes the span it is given, and every other
 * row (the curator's header, the divider) the whole width of the screen's two-column grid.
 */
public final class AdapterHelper extends GridLayoutManager.SpanSizeLookup {
    // The curator screen lays its grid out in two columns.
    private static final int FULL_ROW = 2;

    public final CuratorDetailAdapter adapter;
    public final int playlistSpan;

    public AdapterHelper(CuratorDetailAdapter adapter, int playlistSpan) {
        this.adapter = adapter;
        this.playlistSpan = playlistSpan;
    }

    @Override
    public final int getSpanSize(int position) {
        List items = (List) this.adapter.items;
        if (items != null && position < items.size() && items.get(position) instanceof PlaylistItem) {
            return this.playlistSpan;
        }
        return FULL_ROW;
    }
}
