/*
 * Continuation for MemberSessionRepositoryImpl.saveSession, with slots typed as the repository and
 * a MemberSession kept across suspension. invokeSuspend records the result, sets the sign bit of
 * label and calls saveSession again with a null argument.
 */
package app.media.source;

import app.follow.MemberSession;

public final class StopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MemberSessionRepositoryImpl L$0;
    public MemberSession L$1;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ MemberSessionRepositoryImpl this$0;

    public StopContinuation(MemberSessionRepositoryImpl memberSessionRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberSessionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveSession(null, this);
    }
}
