/*
 * A coroutine frame for LegacyDataMigrator.migrateMemberSession: it keeps the step label and
 * resume value, then re-enters that method with itself and a null first argument.
 */
package app.migration;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {

    public final LegacyDataMigrator source;

    public int label;

    public LegacyDataMigrator owner;

    public Object result;

    public ClearContinuation(LegacyDataMigrator legacyDataMigrator, Continuation continuation) {
        super(continuation);
        this.source = legacyDataMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this frame as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.source.migrateMemberSession(null, this);
    }
}
