/*
 * Continuation for MemberSessionRepositoryImpl.importLegacySession, with slots for an untyped
 * value and a Result.Success kept across suspension. invokeSuspend stores the result, flags
 * label's sign bit and re-enters importLegacySession with a null argument.
 */
package app.media.source;

import app.result.Result.Success;

public final class InitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Success L$1;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ MemberSessionRepositoryImpl this$0;

    public InitContinuation(MemberSessionRepositoryImpl memberSessionRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberSessionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importLegacySession(null, this);
    }
}
