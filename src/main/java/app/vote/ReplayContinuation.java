package app.vote;

import Id.e_2;

import Kd.c_2;

public final class ReplayContinuation extends c_2 {
    public Object result;
    public int label;
    public Object pending;
    public final PlaylistRepository processor;

    public ReplayContinuation(PlaylistRepository repository, e_2 continuation) {
        super(continuation);
        this.processor = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the null passed here is replaced by the saved state.
        this.label |= 0x80000000;
        return this.processor.refreshPlaylists(null, this);
    }
}
