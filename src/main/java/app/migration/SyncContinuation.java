/*
 * A coroutine frame for LegacyDataMigrator.migrateAllLegacyData that carries an iterator and a key
 * between suspensions along with the label and resume value, and re-enters that method on
 * resumption.
 */
package app.migration;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SyncContinuation extends ContinuationImpl {

    public final LegacyDataMigrator source;

    public Iterator iterator;

    public String key;

    public int label;

    public LegacyDataMigrator owner;

    public Object result;

    public SyncContinuation(LegacyDataMigrator legacyDataMigrator, Continuation continuation) {
        super(continuation);
        this.source = legacyDataMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed rather than new.
        this.label |= Integer.MIN_VALUE;
        return this.source.migrateAllLegacyData(this);
    }
}
