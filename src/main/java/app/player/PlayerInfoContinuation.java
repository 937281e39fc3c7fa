/*
 * Carries the state of ExpandedPlayerDisplayStateKt.handleContentChange between suspensions,
 * including the AlbumPlaybackSource being processed. Resuming passes the stored result back into
 * handleContentChange for the same view model.
 */
package app.player;

import app.player.monitor.AlbumPlaybackSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerInfoContinuation extends ContinuationImpl {
    public final ExpandedPlayerViewModel viewModel;
    public ExpandedPlayerViewModel owner;
    public AlbumPlaybackSource album;
    public Object result;
    public int label;

    public PlayerInfoContinuation(ExpandedPlayerViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resume so that the saved label is honoured.
        this.label |= Integer.MIN_VALUE;

        return ExpandedPlayerDisplayStateKt.handleContentChange(viewModel, null, this);
    }
}
