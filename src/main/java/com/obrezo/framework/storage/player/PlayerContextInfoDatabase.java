package com.obrezo.framework.storage.player;

import androidx.room.RoomDatabase;

import playercontext.PlayerContextInfoDao;

/**
 * A Room database holding player context info for channels, playlists and show episodes.
 */
public abstract class PlayerContextInfoDatabase extends RoomDatabase {
    public abstract PlayerContextInfoDao getPlayerContextInfoDao();

    // The stored context's reader asks for the DAO under this name.
    public final PlayerContextInfoDao playerContextInfoDao() {
        return getPlayerContextInfoDao();
    }
}
