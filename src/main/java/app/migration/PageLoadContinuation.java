/*
 * A coroutine frame for LegacyDataMigrator.deleteLegacyDatabase: it stores the step label, the
 * resume value and a Mutex across suspensions, and on resumption re-enters that method with
 * itself.
 */
package app.migration;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class PageLoadContinuation extends ContinuationImpl {

    public final LegacyDataMigrator source;

    public Mutex key;

    public int label;

    public LegacyDataMigrator owner;

    public Object result;

    public PageLoadContinuation(LegacyDataMigrator legacyDataMigrator, Continuation continuation) {
        super(continuation);
        this.source = legacyDataMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.source.deleteLegacyDatabase(this);
    }
}
