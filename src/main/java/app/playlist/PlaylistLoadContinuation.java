/*
 * Kotlin continuation for PlaylistDetailViewModel.refreshTrackHistory. Besides result and label it
 * carries two PlaylistDetailViewModel fields.
 */
package app.playlist;

public final class PlaylistLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlaylistDetailViewModel viewModel;
    public PlaylistDetailViewModel playlist;
    public Object result;
    public int label;
    public final PlaylistDetailViewModel owner;

    public PlaylistLoadContinuation(PlaylistDetailViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label makes refreshTrackHistory resume rather than start over.
        this.label |= Integer.MIN_VALUE;

        return this.owner.refreshTrackHistory(this);
    }
}
