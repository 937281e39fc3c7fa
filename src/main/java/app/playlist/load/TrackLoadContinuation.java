/*
 * Coroutine frame for ServiceHolder.search; besides the key, owner and two long values it keeps a
 * track and a track list, so the search can resume after a suspension.
 */
package app.playlist.load;

import kotlin.coroutines.Continuation;

import media.Track;
import media.TrackList;

import app.core2.ServiceHolder;

public final class TrackLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Track savedTrack;
    public TrackList savedList;
    public String savedKey;
    public ServiceHolder savedOwner;
    public long savedLimit;
    public long savedOffset;
    public final ServiceHolder owner;
    public int label;

    public TrackLoadContinuation(ServiceHolder serviceHolder, Continuation continuation) {
        super(continuation);
        this.owner = serviceHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention that marks this frame as
        // resuming, so search reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(null, 0L, 0L, this);
    }
}
