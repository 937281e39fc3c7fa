/*
 * Concrete Room database behind PerformanceEventsDatabase with one table, PerformanceEventEntity.
 * Room calls createOpenHelper to open the file through the configured SQLite factory and
 * createInvalidationTracker to watch the table, while getPerformanceEventDao builds its DAO once
 * and then reuses it.
 */
package com.obrezo.framework.storage.performanceEvents;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

import performance.events.PerformanceEventDao;

import roomcallbacks.OpenCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PerformanceEventsDatabase_Impl extends PerformanceEventsDatabase {
    public volatile PerformanceEventDao _performanceEventDao;

    @Override
    public final PerformanceEventDao getPerformanceEventDao() {
        PerformanceEventDao performanceEventDao;
        // Lock-free return once the DAO exists; the volatile field guarantees a DAO set by another
        // thread is fully visible.
        if (this._performanceEventDao != null) {
            return this._performanceEventDao;
        }
        synchronized (this) {
            // Second check under the lock keeps racing first calls from building two DAOs.
            if (this._performanceEventDao == null) {
                this._performanceEventDao = new PerformanceEventDao(this);
            }
            performanceEventDao = this._performanceEventDao;
        }
        return performanceEventDao;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only PerformanceEventEntity is tracked, so table observers fire only on writes to it.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "PerformanceEventEntity");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares these hashes with the identity recorded in the file to detect a schema
        // mismatch on open.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(configuration, new OpenCallback(this, 3), "674667fa7d06b73ce50387a5486f03a4", "e33cc9e358c034c5e69381b9f476c1b0");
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
        // Empty list: the DAO needs no builder-provided converter instances.
        hashMap.put(PerformanceEventDao.class, Collections.emptyList());
        return hashMap;
    }
}
