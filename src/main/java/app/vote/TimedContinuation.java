package app.vote;

import Id.e_2;

import Kd.c_2;

public final class TimedContinuation extends c_2 {
    public Object result;
    public int label;
    public PlaylistRepository lastProcessor;
    public long delayMillis;
    public final PlaylistRepository processor;

    public TimedContinuation(PlaylistRepository repository, e_2 continuation) {
        super(continuation);
        this.processor = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the 0L passed here is not used once this state is
        // restored.
        this.label |= 0x80000000;
        return this.processor.getPlaylists(0L, this);
    }
}
