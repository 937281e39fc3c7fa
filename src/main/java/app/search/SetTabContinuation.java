/*
 * Runs the selection of one search filter tab as a suspendable step. invoke builds a fresh copy
 * bound to the same view model and tab, then starts it. invokeSuspend hands the tab to the view
 * model's selectTab and passes itself, so a suspended selection resumes here.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine that selects a search filter tab: {@link SearchViewModel#selectTab}. */
public final class SetTabContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final SearchFilter tab;
    /**
     * Where the next invokeSuspend call picks up: 0 before the selection starts, 1 once it has
     * been handed over.
     */
    public int label;

    public SetTabContinuation(SearchViewModel viewModel, SearchFilter tab, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.tab = tab;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTabContinuation(this.viewModel, this.tab, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTabContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call so that a resume after suspension goes to the branch that only
            // checks the result.
            this.label = 1;
            if (this.viewModel.selectTab(this.tab, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // Resumed after selectTab suspended: a failure it ended with is rethrown, otherwise
            // the step completes with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
