/*
 * Keeps the state of PlaylistTrackLoader.loadTracks across suspensions, holding a loader reference
 * in pendingOwner. A resumption calls loadTracks with 0L and this object.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final PlaylistTrackLoader owner;
    public PlaylistTrackLoader pendingOwner;
    public Object result;
    public int label;

    public OwnerContinuation(PlaylistTrackLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resume so that loadTracks continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTracks(0L, this);
    }
}
