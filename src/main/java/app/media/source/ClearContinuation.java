/*
 * Keeps the state of a suspended MemberSessionRepositoryImpl.signUp call. On resumption,
 * invokeSuspend records the result, marks label with its sign bit and calls signUp again with null
 * arguments and this continuation.
 */
package app.media.source;

public final class ClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ MemberSessionRepositoryImpl this$0;

    public ClearContinuation(MemberSessionRepositoryImpl memberSessionRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberSessionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signUp(null, null, null, null, null, null, this);
    }
}
