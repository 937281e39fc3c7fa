/*
 * Coroutine frame for GenericHolder.searchShows: the saved key, owner and two long values survive
 * a suspension, and invokeSuspend re-enters the method with this frame.
 */
package app.playlist.load;

import kotlin.coroutines.Continuation;

import app.data.network.GenericHolder;

public final class SongLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public String savedKey;
    public GenericHolder savedOwner;
    public long savedLimit;
    public long savedOffset;
    public final GenericHolder owner;
    public int label;

    public SongLoadContinuation(GenericHolder genericHolder, Continuation continuation) {
        super(continuation);
        this.owner = genericHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the suspension resumed with, for the re-entered method to read from this
        // frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchShows(null, 0L, 0L, this);
    }
}
