/*
 * Holds the saved state of a suspended MainViewModel.observe call: the view model, the resumed
 * result and label; invokeSuspend stores the result, sets label's sign bit and calls
 * observe(viewModel, null, this) again.
 */
package app.home;

public final class ObserveSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MainViewModel savedViewModel;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public ObserveSuspendContinuation(final MainViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = MainViewModel.observe(viewModel, null, this);
        return outcome;
    }
}
