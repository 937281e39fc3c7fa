/*
 * Carries a suspended MemberSessionRepositoryImpl.authenticate call. When resumed, invokeSuspend
 * stores the result, sets the sign bit of label and calls authenticate again with null arguments,
 * passing itself as the continuation.
 */
package app.media.source;

public final class FlushContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ MemberSessionRepositoryImpl this$0;

    public FlushContinuation(MemberSessionRepositoryImpl memberSessionRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberSessionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.authenticate(null, null, this);
    }
}
