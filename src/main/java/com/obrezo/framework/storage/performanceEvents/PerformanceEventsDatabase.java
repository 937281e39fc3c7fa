package com.obrezo.framework.storage.performanceEvents;

import androidx.room.RoomDatabase;

import performance.events.PerformanceEventDao;

/**
 * A database with tables for storing performance events.
 */
public abstract class PerformanceEventsDatabase extends RoomDatabase {
    /**
     * Gives access to the performance event table.
     */
    public abstract PerformanceEventDao getPerformanceEventDao();
}
