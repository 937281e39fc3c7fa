package com.obrezo.framework.storage;

import androidx.room.RoomDatabase;

import app.user.DatabaseHolder;

/**
 * The Room database for this app.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Returns the one DAO for the KeyValue table.
     */
    public abstract DatabaseHolder getKeyValueDao();
}
