/*
 * Kotlin continuation for MemberSessionRepository.fetchMemberSession. It keeps the resume value
 * and the label, and when resumed it re-enters fetchMemberSession with itself.
 */
package app.member.session;

public final class SessionStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MemberSessionRepository owner;

    public SessionStateContinuation(MemberSessionRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label signals a resumption.
        this.label |= Integer.MIN_VALUE;

        return this.owner.fetchMemberSession(null, this);
    }
}
