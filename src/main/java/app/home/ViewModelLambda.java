/*
 * One-argument callback whose action depends on the kind fixed at construction: 0 forwards a flag
 * through UpdateFlagCoroutine, 1 reruns initLoggedInState, and any other kind launches
 * LoginStateCoroutine with a logged-in flag. Every branch returns Unit.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import app.model2.Track2;

public final class ViewModelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MainViewModel viewModel;

    public ViewModelLambda(final MainViewModel viewModel, final int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
        case 0:
            // value must be a non-null Boolean; a null would fail when unboxed.
            final boolean enabled = (Boolean) value;
            kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope((ViewModel) viewModel),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new UpdateFlagCoroutine(null, viewModel, enabled));
            return (Object) kotlin.Unit.INSTANCE;
        case 1:
            // The track itself is not used; its arrival only triggers a fresh login-state check,
            // which returns early if no navigator is attached yet.
            final Track2 track = (Track2) value;
            this.viewModel.initLoggedInState();
            return (Object) kotlin.Unit.INSTANCE;
        default:
            final boolean loggedIn = (boolean) value;
            // Runs in viewModelScope, so clearing the view model cancels it; value must again be a
            // non-null Boolean.
            kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope((ViewModel) this.viewModel),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoginStateCoroutine(null, this.viewModel, loggedIn));
            return kotlin.Unit.INSTANCE;
        }
    }
}
