/*
 * Holds the saved state of a suspended MainViewModel.process call: the view model, a
 * ServiceProvider, the resumed result and label; invokeSuspend stores the result, sets label's
 * sign bit and calls process(viewModel, null, this) again.
 */
package app.home;

import app.di2.ServiceProvider;

public final class ProcessSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MainViewModel savedViewModel;
    public ServiceProvider savedProvider;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public ProcessSuspendContinuation(final MainViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = MainViewModel.process(viewModel, null, this);
        return outcome;
    }
}
