/*
 * Holds a suspended PlaylistRepository.getPlaylists call: invokeSuspend keeps the resumed result,
 * sets the sign bit of label to mark a resumption, and calls getPlaylists again, passing 0L and
 * itself as the continuation.
 */
package app.vote;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PlaylistRepository lastProcessor;
    public long delayMillis;
    public final PlaylistRepository processor;

    public TimedContinuation(PlaylistRepository repository, Continuation continuation) {
        super(continuation);
        this.processor = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.processor.getPlaylists(0L, this);
    }
}
