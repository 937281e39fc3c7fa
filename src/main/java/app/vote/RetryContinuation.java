package app.vote;

import Id.e_2;

import Kd.c_2;

public final class RetryContinuation extends c_2 {
    public Object result;
    public int label;
    public PlaylistRepository lastProcessor;
    public final PlaylistRepository processor;

    public RetryContinuation(PlaylistRepository repository, e_2 continuation) {
        super(continuation);
        this.processor = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so updatePlaylists continues from the saved label.
        this.label |= 0x80000000;
        return this.processor.updatePlaylists(0L, this);
    }
}
