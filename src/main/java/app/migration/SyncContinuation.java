package app.migration;

import Id.e_2;

import Kd.c_2;

import java.util.Iterator;

/**
 * Resumption state for migrateAllLegacyData; the iterator and current key survive suspension so
 * iteration continues.
 */
public final class SyncContinuation extends c_2 {

    public final LegacyDataMigrator source;

    public Iterator iterator;

    public String key;

    public int label;

    public LegacyDataMigrator owner;

    public Object result;

    public SyncContinuation(LegacyDataMigrator legacyDataMigrator, e_2 continuation) {
        super(continuation);
        this.source = legacyDataMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume so migrateAllLegacyData reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.source.migrateAllLegacyData(this);
    }
}
