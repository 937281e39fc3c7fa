/*
 * Resumes ContentRepository.fetchShowBySlug. invokeSuspend records the result it receives, sets
 * label's sign bit and re-enters that method passing itself as continuation.
 */
package app.content.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpcomingFetchBContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ContentRepository owner;

    public UpcomingFetchBContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchShowBySlug(null, this);
    }
}
