/*
 * Holds the resumable state of a suspended FacebookSignIn.signInWithFacebook call. When resumed,
 * invokeSuspend stores the delivered result, sets the sign bit of label and re-enters that method
 * with this object as its continuation.
 */
package app.login;

public final class SourceResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FacebookSignIn L$0;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ FacebookSignIn this$0;

    public SourceResumeContinuation(FacebookSignIn facebookSignIn, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = facebookSignIn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signInWithFacebook(null, this);
    }
}
