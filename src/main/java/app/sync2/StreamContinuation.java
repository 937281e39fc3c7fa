package app.sync2;

import Id.e_2;

import Kd.c_2;

import app.di2.SessionCoordinator;

/**
 * Resumption state for requestPasswordReset on the coordinator.
 */
public final class StreamContinuation extends c_2 {

    public final SessionCoordinator source;

    public int label;

    public SessionCoordinator owner;

    public Object result;

    public StreamContinuation(SessionCoordinator sessionCoordinator, e_2 continuation) {
        super(continuation);
        this.source = sessionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags a resume so requestPasswordReset continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.source.requestPasswordReset(null, this);
    }
}
