/*
 * Holds resume state for isFreeLiveChannelToday on an expanded player view model: invokeSuspend
 * stores the incoming result, sets the sign bit of label and calls that function again with this
 * object as its continuation.
 */
package app.player;

public final class PlayerLoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerViewModel viewModel;

    public PlayerLoadContinuation2(PlayerViewModel playerViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = playerViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SkipTrackContinuationKt.isFreeLiveChannelToday((ExpandedPlayerViewModel) this.viewModel, this);
    }
}
