/*
 * Suspended-call state for the view model's getTrackHistory, keeping saved locals in L$0 and L$1
 * and the resume point in label.
 */
package app.playlist;

import catalog.Playlist;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPlaylistContinuation extends ContinuationImpl {
    public PlaylistDetailViewModel L$0;
    public Playlist L$1;
    public Object result;
    public int label;
    public final PlaylistDetailViewModel this$0;

    public FetchPlaylistContinuation(PlaylistDetailViewModel playlistViewModel, Continuation continuation2) {
        super(continuation2);
        this.this$0 = playlistViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, then re-enters getTrackHistory with a null argument and this
        // object, so that method resumes this frame.
        this.label |= 0x80000000;
        return this.this$0.getTrackHistory(null, this);
    }
}
