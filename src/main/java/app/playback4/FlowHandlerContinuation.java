/*
 * Resume record for PlayerRequestHandler.handleRequest, with one saved value in first.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowHandlerContinuation extends ContinuationImpl {
    public int label;
    public final PlayerRequestHandler outer;
    public Object result;
    public Object first;

    public FlowHandlerContinuation(PlayerRequestHandler playerRequestHandler, Continuation continuation) {
        super(continuation);
        this.outer = playerRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so the re-entered method restores its value from first
        // instead of reading the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleRequest(null, null, this);
    }
}
