/*
 * Runs the deep link use case's resolve on the IO dispatcher and, once it returns, hands a
 * non-null result to the route handler. The view model, the link and the handler are captured at
 * construction and copied by create, so every launch resolves the same link. Label 0 starts the
 * resolve, and label 1 is where the coroutine resumes after withContext has suspended, with the
 * resolved value arriving as the result.
 */
package home;

import app.home.MainViewModel;
import app.routing.RouteHandler;

/**
 * Resolves a link the routes did not match, off the main thread, and hands the address it ends at
 * to the same route handler; a link that resolves to nothing else is left alone.
 */
public final class ResolveDeepLinkCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final String uri;
    public final RouteHandler routeHandler;
    public int label;

    public ResolveDeepLinkCoroutine(final MainViewModel viewModel, final String uri, final RouteHandler routeHandler, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uri = uri;
        this.routeHandler = routeHandler;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new ResolveDeepLinkCoroutine(this.viewModel, this.uri, this.routeHandler, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((ResolveDeepLinkCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final Object resolved;
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                final app.deeplink.DeepLinkUseCase useCase = this.viewModel.deepLinkUseCase;
                // An unset deepLinkUseCase throws before any work is dispatched to the IO pool.
                if (useCase == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deepLinkUseCase");
                    throw null;
                }
                final String link = this.uri;
                // The label is set before withContext, so a suspension resumes in case 1, where
                // the value is read from the result.
                this.label = 1;
                // withContext returns either the lambda's value directly or the suspended marker
                // when the switch to IO has to wait.
                resolved = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                        (scope, continuation) -> useCase.resolve(link), this);
                if (resolved == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                // After any failure has been rethrown, the value that resolve produced arrives
                // here as the resume result.
                resolved = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Back on the view model's dispatcher: the routes run on the main thread.
        if (resolved != null) {
            // A failure in resolve propagates out of the coroutine, so the handler runs only when
            // resolve returns normally.
            this.routeHandler.invoke(resolved);
        }
        return kotlin.Unit.INSTANCE;
    }
}
