/*
 * Kotlin continuation that records where RemoteSessionRepository.getSession suspended and, when
 * resumed, re-enters getSession with itself.
 */
package app.member.session;

public final class LoadSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteSessionRepository owner;

    public LoadSessionContinuation(RemoteSessionRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;

        return this.owner.getSession(null, this);
    }
}
