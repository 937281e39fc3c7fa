/*
 * Continuation object for MemberSessionRepositoryImpl.fetchSession. invokeSuspend saves the
 * delivered result, sets the top bit of label and re-enters fetchSession with itself; L$0 is an
 * untyped slot for a value kept across suspension.
 */
package app.media.source;

public final class CloseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ MemberSessionRepositoryImpl this$0;

    public CloseContinuation(MemberSessionRepositoryImpl memberSessionRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberSessionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSession(this);
    }
}
