/*
 * Continuation for MemberSessionRepositoryImpl.refreshSession. L$0 is typed as the repository and
 * L$1 as a Result.Success, as slots kept across suspension. invokeSuspend records the result, sets
 * label's sign bit and re-enters refreshSession with this object.
 */
package app.media.source;

import app.result.Result.Success;

public final class PrepareContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MemberSessionRepositoryImpl L$0;
    public Success L$1;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ MemberSessionRepositoryImpl this$0;

    public PrepareContinuation(MemberSessionRepositoryImpl memberSessionRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberSessionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshSession(this);
    }
}
