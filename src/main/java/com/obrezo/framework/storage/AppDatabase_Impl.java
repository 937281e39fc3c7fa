/*
 * Concrete Room database behind AppDatabase, holding the single KeyValue table. Room calls
 * createOpenHelper and createInvalidationTracker while building the database, and getKeyValueDao
 * hands out one DatabaseHolder bound to this instance, created on the first request.
 */
package com.obrezo.framework.storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.user.DatabaseHolder;

import androidx.room.RoomOpenHelper;

import roomcallbacks.OpenCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile DatabaseHolder _keyValueDao;

    @Override
    public final DatabaseHolder getKeyValueDao() {
        DatabaseHolder databaseHolder;
        // Fast path without locking; the field is volatile, so a holder published by another
        // thread is seen fully built.
        if (this._keyValueDao != null) {
            return this._keyValueDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads that both passed the first check still
            // create only one holder.
            if (this._keyValueDao == null) {
                this._keyValueDao = new DatabaseHolder(this);
            }
            databaseHolder = this._keyValueDao;
        }
        return databaseHolder;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Observers are notified on writes to KeyValue only; the two empty maps mean no shadow
        // tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "KeyValue");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares these two hash strings with the schema identity stored in the file each
        // time it opens the database.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(configuration, new OpenCallback(this, 1), "8268627dc0864e05b4ea40ffa3c36a92", "4cc930bbf9477affd395bc53bdb71163");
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
        // The holder asks for no converter instances from the builder, so its entry is an empty
        // list.
        hashMap.put(DatabaseHolder.class, Collections.emptyList());
        return hashMap;
    }
}
