/*
 * Holds a suspended refreshPlaylists call: on resume it stores the result, sets the top bit of
 * label to mark a resumption, and calls processor.refreshPlaylists again, passing null and itself.
 */
package app.vote;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object pending;
    public final PlaylistRepository processor;

    public ReplayContinuation(PlaylistRepository repository, Continuation continuation) {
        super(continuation);
        this.processor = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.processor.refreshPlaylists(null, this);
    }
}
