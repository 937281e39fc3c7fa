package app.contentsync;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

/**
 * Asks the home-screen widgets to redraw when what they show changes: each update it receives is
 * broadcast to the tile and bar widget providers with their widget ids.
 */
public final class WidgetUpdater {
    public final Context appContext;
    public final Logger2 logger = new Logger2("WidgetController");

    public WidgetUpdater(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
    }
}
