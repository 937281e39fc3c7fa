/*
 * Carries the suspended state of PerformanceReportingManager.recordEvent, keeping the manager, the
 * event being handled, the resumed value and the label. invokeSuspend stores the value, sets the
 * top bit of label and re-enters recordEvent with a null event, passing itself as the
 * continuation.
 */
package app.reporting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateEventContinuation extends ContinuationImpl {
    public PerformanceReportingManager manager;
    public PerformanceEvent event;
    public Object result;
    public final PerformanceReportingManager outer;
    public int label;

    public ValidateEventContinuation(PerformanceReportingManager performanceReportingManager, Continuation continuation) {
        super(continuation);
        this.outer = performanceReportingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.recordEvent(null, this);
    }
}
