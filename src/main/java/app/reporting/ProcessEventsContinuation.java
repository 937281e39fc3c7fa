/*
 * Saved state for a suspended PerformanceReportingManager.removeFilteredEvents call, keeping the
 * event list, the last resumed value and the label. On resumption invokeSuspend stores the value,
 * sets the top bit of label, and re-enters removeFilteredEvents with null arguments, passing
 * itself as the continuation.
 */
package app.reporting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ProcessEventsContinuation extends ContinuationImpl {
    public List events;
    public Object result;
    public final PerformanceReportingManager outer;
    public int label;

    public ProcessEventsContinuation(PerformanceReportingManager performanceReportingManager, Continuation continuation) {
        super(continuation);
        this.outer = performanceReportingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.removeFilteredEvents(null, null, this);
    }
}
