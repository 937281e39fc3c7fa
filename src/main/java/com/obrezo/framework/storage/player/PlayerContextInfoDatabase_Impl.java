/*
 * Concrete Room database behind PlayerContextInfoDatabase, storing channel, playlist and
 * show-episode player context rows in three tables. clearAllTables empties all three together,
 * getPlayerContextInfoDao lazily creates one DAO per instance, and getRequiredTypeConverters tells
 * Room the DAO needs a MoshiHolder converter, whose instance Room expects from the builder.
 */
package com.obrezo.framework.storage.player;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

import app.contentsync.MoshiHolder;
import playercontext.PlayerContextInfoDao;

import roomcallbacks.OpenCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlayerContextInfoDatabase_Impl extends PlayerContextInfoDatabase {
    public volatile PlayerContextInfoDao _playerContextInfoDao;

    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless the builder allowed main-thread queries, since the
        // deletes and VACUUM below block on disk work.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either every table is emptied or, if a
            // delete throws, none is.
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `ChannelPlayerContextInfoEntity`");
            writableDatabase.execSQL("DELETE FROM `PlaylistPlayerContextInfoEntity`");
            writableDatabase.execSQL("DELETE FROM `ShowEpisodePlayerContextInfoEntity`");
            setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful was reached.
            endTransaction();
            // A full WAL checkpoint copies the log back into the main file before VACUUM compacts
            // it.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while an enclosing transaction is still open, because SQLite
            // refuses VACUUM inside a transaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final PlayerContextInfoDao getPlayerContextInfoDao() {
        PlayerContextInfoDao playerContextInfoDao;
        if (this._playerContextInfoDao != null) {
            return this._playerContextInfoDao;
        }
        synchronized (this) {
            // Checked again under the lock so concurrent first calls end up sharing one DAO.
            if (this._playerContextInfoDao == null) {
                this._playerContextInfoDao = new PlayerContextInfoDao(this);
            }
            playerContextInfoDao = this._playerContextInfoDao;
        }
        return playerContextInfoDao;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ChannelPlayerContextInfoEntity", "PlaylistPlayerContextInfoEntity", "ShowEpisodePlayerContextInfoEntity");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(configuration, new OpenCallback(this, 4), "5905d46e4a9e4319b751836165713bc8", "a32ae02f262405c12f300dde2e2ecbb1");
        Context context = configuration.context;
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelperDelegate, false, false));
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // MoshiHolder is the converter class the DAO uses; Room takes its instance from those
        // given to the builder.
        hashMap.put(PlayerContextInfoDao.class, Arrays.asList(new Class[]{MoshiHolder.class}));
        return hashMap;
    }
}
