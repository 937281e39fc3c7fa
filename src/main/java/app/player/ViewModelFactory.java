/*
 * Lazy factory that builds a new ScopedFlow over the ExpandedPlayerViewModel's scope each time it
 * is invoked.
 */
package app.player;

import app.flow.ScopedFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final int eventType;
    public final ExpandedPlayerViewModel viewModel;

    public ViewModelFactory(ExpandedPlayerViewModel viewModel, int i) {
        super(0);
        this.eventType = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // All three branches build the same kind of object, so eventType does not change the
        // result; each invoke still returns a new instance.
        switch (this.eventType) {
            case 0:
                return new ScopedFlow(ExpandedPlayerViewModel.getViewModelScope(this.viewModel));
            case 1:
                return new ScopedFlow(ExpandedPlayerViewModel.getViewModelScope(this.viewModel));
            default:
                return new ScopedFlow(ExpandedPlayerViewModel.getViewModelScope(this.viewModel));
        }
    }
}
