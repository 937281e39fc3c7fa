/*
 * A coroutine frame for SessionCoordinator.requestPasswordReset: it keeps the label and resume
 * value, and on resumption re-enters that method with itself and a null first argument.
 */
package app.sync2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.di2.SessionCoordinator;

public final class StreamContinuation extends ContinuationImpl {

    public final SessionCoordinator source;

    public int label;

    public SessionCoordinator owner;

    public Object result;

    public StreamContinuation(SessionCoordinator sessionCoordinator, Continuation continuation) {
        super(continuation);
        this.source = sessionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.source.requestPasswordReset(null, this);
    }
}
