/*
 * Suspended-call state for TopicsClient.getTopics. When resumed, it records the value and
 * re-enters getTopics, passing itself as the continuation.
 */
package app.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitializeContinuation extends ContinuationImpl {

    public TopicsClient client;

    public Object result;

    public final TopicsClient outer;

    public int labelState;

    public InitializeContinuation(TopicsClient topicsClient, Continuation continuation) {
        super(continuation);
        this.outer = topicsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower label bits as they were.
        this.labelState |= Integer.MIN_VALUE;
        return TopicsClient.getTopics(this.outer, null, this);
    }
}
