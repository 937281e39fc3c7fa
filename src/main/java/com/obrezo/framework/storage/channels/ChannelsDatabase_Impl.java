/*
 * Concrete Room database behind ChannelsDatabase, covering five channel-related tables. Room
 * builds its open helper and invalidation tracker through the overrides here, and getChannelDao
 * lazily creates a single ChannelDao per database instance using a volatile field and a lock.
 */
package com.obrezo.framework.storage.channels;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.channel2.ChannelDao;

import androidx.room.RoomOpenHelper;

import roomcallbacks.OpenCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelsDatabase_Impl extends ChannelsDatabase {
    public volatile ChannelDao _channelDao;

    @Override
    public final ChannelDao getChannelDao() {
        ChannelDao channelDao;
        // Returns without locking once the DAO exists; volatile makes a DAO written by another
        // thread visible here.
        if (this._channelDao != null) {
            return this._channelDao;
        }
        synchronized (this) {
            // Re-tested inside the lock so concurrent first calls share one ChannelDao.
            if (this._channelDao == null) {
                this._channelDao = new ChannelDao(this);
            }
            channelDao = this._channelDao;
        }
        return channelDao;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Observers of any of these five tables are notified when Room sees writes to them; the
        // empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ChannelEntity", "ChannelFilterEntity", "ChannelToFilterCrossRef", "TodayFreeChannelsEntity", "LastUpdateEntity");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room checks these hashes against the schema identity stored in the database file when it
        // opens it.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(configuration, new OpenCallback(this), "8e5c99c940b4e2d61ac6bec89ddb23d8", "18a8691833c758bbb60169f07f5f6a73");
        Context context = configuration.context;
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelperDelegate, false, false));
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No automatic migrations are declared, so schema changes depend on migrations given to
        // the builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ChannelDao asks for no builder-supplied converters.
        hashMap.put(ChannelDao.class, Collections.emptyList());
        return hashMap;
    }
}
