/*
 * Holds one shared AppHelpers instance, built once at class load.
 */
package app.player.sync;

import app.playlist.ui.AppHelpers;

public abstract class SyncConstants {

    public static final AppHelpers POOL = new AppHelpers(18);
}
