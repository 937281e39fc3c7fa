/*
 * Holds the suspended state of PerformanceReportingManager.submitPendingEvents: the manager, the
 * pending events, a timestamp, the last resumed value and the label. When resumed, invokeSuspend
 * stores the value, sets the top bit of label, and calls the static submitPendingEvents again with
 * outer and itself.
 */
package app.reporting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SubmitContinuation extends ContinuationImpl {
    public PerformanceReportingManager manager;
    public List events;
    public long timestamp;
    public Object result;
    public final PerformanceReportingManager outer;
    public int label;

    public SubmitContinuation(PerformanceReportingManager performanceReportingManager, Continuation continuation) {
        super(continuation);
        this.outer = performanceReportingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PerformanceReportingManager.submitPendingEvents(this.outer, this);
    }
}
