package com.obrezo.app.actions;

import app.curator2.CuratorDetailAdapter;
import app.playlist.state.PlaylistItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a playlist tile of the curator screen: the adapter's playlist listener opens the
 * playlist. The kind is the one the adapter builds the action with.
 */
public final class PlaylistClickAction extends Lambda implements Function1 {
    public final int kind;
    public final PlaylistItem item;
    public final CuratorDetailAdapter adapter;

    public PlaylistClickAction(int kind, PlaylistItem item, CuratorDetailAdapter adapter) {
        super(1);
        this.kind = kind;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object view) {
        this.adapter.secondaryListener.invoke(this.item.playlist);
        return Unit.INSTANCE;
    }
}
