/*
 * Resumes ContentRepository.fetchShow. invokeSuspend stores the incoming result, sets label's sign
 * bit and calls that method again with itself as the continuation.
 */
package app.content.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitializeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ContentRepository owner;

    public InitializeContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchShow(0L, this);
    }
}
