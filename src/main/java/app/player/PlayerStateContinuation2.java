/*
 * Holds resume state for resolveLiveBannerState: each invokeSuspend saves the incoming result,
 * sets the sign bit of label and calls that function again with this object, so the view model
 * must be an ExpandedPlayerViewModel.
 */
package app.player;

public final class PlayerStateContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerViewModel viewModel;
    public PlayerViewModel viewModel2;

    public PlayerStateContinuation2(PlayerViewModel playerViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = playerViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((ExpandedPlayerViewModel) this.viewModel).resolveLiveBannerState(this);
    }
}
