package app.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * A sign-in link asks for the website with the member's session: it is opened now when the
 * member is logged in, or else once a login arrives, since the pending flag is kept until then.
 */
public final class RequestSsoSignIn extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final String source;
    public int label;

    public RequestSsoSignIn(final MainViewModel viewModel, final String source, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new RequestSsoSignIn(this.viewModel, this.source, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((RequestSsoSignIn) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                final MainViewModel viewModel = this.viewModel;
                viewModel.setSsoSignInPending(true);
                viewModel.setSsoSignInSource(this.source);
                // An unknown login state counts as logged out: the login handler completes it.
                if (!Intrinsics.areEqual(viewModel.getLoggedInStateLiveData().getValue(), Boolean.TRUE)) {
                    return kotlin.Unit.INSTANCE;
                }
                this.label = 1;
                if (viewModel.completeSsoSignIn(this.source, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
