/*
 * Kotlin continuation for PlaylistDetailViewModel.refreshLockedState. Besides result and label it
 * carries two PlaylistDetailViewModel fields.
 */
package app.playlist;

public final class PlaylistStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlaylistDetailViewModel viewModel;
    public PlaylistDetailViewModel playlist;
    public Object result;
    public int label;
    public final PlaylistDetailViewModel owner;

    public PlaylistStateContinuation(PlaylistDetailViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label makes refreshLockedState resume rather than start over.
        this.label |= Integer.MIN_VALUE;

        return this.owner.refreshLockedState(this);
    }
}
