/*
 * Holds the saved state of a suspended MainViewModel.handle call: the view model, the resumed
 * result and label; invokeSuspend stores the result, sets label's sign bit and calls handle(null,
 * this) again.
 */
package app.home;

public final class HandleSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MainViewModel savedViewModel;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public HandleSuspendContinuation(final MainViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = viewModel.handle(null, this);
        return outcome;
    }
}
