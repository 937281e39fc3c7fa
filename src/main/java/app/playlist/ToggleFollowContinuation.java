/*
 * Suspended-call state for fetchPlaylist, saving two view-model references in L$0 and L$1, a flag
 * in Z$0 and the resume point in label.
 */
package app.playlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleFollowContinuation extends ContinuationImpl {
    public PlaylistDetailViewModel L$0;
    public PlaylistDetailViewModel L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final PlaylistDetailViewModel this$0;

    public ToggleFollowContinuation(PlaylistDetailViewModel playlistViewModel, Continuation continuation2) {
        super(continuation2);
        this.this$0 = playlistViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label's top bit, then re-enters fetchPlaylist with false, null and this object so
        // that call resumes this frame.
        this.label |= 0x80000000;
        return this.this$0.fetchPlaylist(false, null, this);
    }
}
