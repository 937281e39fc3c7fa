package app.member.session;

/**
 * Suspension frame for RemoteSessionRepository.getSession, holding its resume result and state
 * label.
 */
public final class LoadSessionContinuation extends app.coroutines.frames.SuspendFrame {
    public Object result;
    public int label;
    public final RemoteSessionRepository owner;

    public LoadSessionContinuation(RemoteSessionRepository repository, app.coroutines.resume.ResumeTarget completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed so getSession continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;

        return this.owner.getSession(null, this);
    }
}
