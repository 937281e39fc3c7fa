/*
 * Holds the saved state of a suspended handleLoggedInStateChanged call: the view model, an enabled
 * flag, the resumed result and label; invokeSuspend stores the result, sets label's sign bit and
 * calls it again with false and this.
 */
package app.home;

public final class LoadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MainViewModel savedViewModel;
    public boolean enabled;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public LoadStateContinuation(final MainViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = viewModel.handleLoggedInStateChanged(false, this);
        return outcome;
    }
}
