/*
 * Resumes the static ContentAvailabilityManager.refreshMemberSession. The static method takes the
 * owning manager explicitly, and this continuation is passed after it once result is stored and
 * label's sign bit is set.
 */
package app.content.availability;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockManagerAContinuation extends ContinuationImpl {

    public ContentAvailabilityManager manager;

    public Object result;

    public int label;

    public final ContentAvailabilityManager owner;

    public LockManagerAContinuation(ContentAvailabilityManager contentAvailabilityManager, Continuation continuation) {
        super(continuation);
        this.owner = contentAvailabilityManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContentAvailabilityManager.refreshMemberSession(this.owner, this);
    }
}
