/*
 * Holds a suspended PlaylistRepository.fetchPlaylists call: invokeSuspend saves the resumed
 * result, sets the sign bit of label to mark a resumption, and calls fetchPlaylists again with
 * itself as the continuation.
 */
package app.vote;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PlaylistRepository lastProcessor;
    public final PlaylistRepository processor;

    public ProcessContinuation(PlaylistRepository repository, Continuation continuation) {
        super(continuation);
        this.processor = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.processor.fetchPlaylists(this);
    }
}
