/*
 * Resumption record for the use case's suspending shouldShow call: it keeps the resumed value and
 * a state label, then re-enters shouldShow with itself.
 */
package app.notifications.permission;

import kotlin.coroutines.Continuation;

public final class ReminderScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ShouldShowNotificationRequestUseCase L$0;
    public int label;
    public final ShouldShowNotificationRequestUseCase this$0;
    public Object result;

    public ReminderScheduleContinuation(ShouldShowNotificationRequestUseCase shouldShowNotificationRequestUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = shouldShowNotificationRequestUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells shouldShow that it is being resumed with this record rather
        // than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldShow(this);
    }
}
