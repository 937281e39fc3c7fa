/*
 * Holds a suspended updatePlaylists call: on resume it stores the result, sets the sign bit of
 * label to mark a resumption, and calls processor.updatePlaylists again, passing 0L and itself.
 */
package app.vote;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PlaylistRepository lastProcessor;
    public final PlaylistRepository processor;

    public RetryContinuation(PlaylistRepository repository, Continuation continuation) {
        super(continuation);
        this.processor = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.processor.updatePlaylists(0L, this);
    }
}
