package app.vote;

import Id.e_2;

import Kd.c_2;

public final class ProcessContinuation extends c_2 {
    public Object result;
    public int label;
    public PlaylistRepository lastProcessor;
    public final PlaylistRepository processor;

    public ProcessContinuation(PlaylistRepository repository, e_2 continuation) {
        super(continuation);
        this.processor = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, so fetchPlaylists continues from this state instead
        // of starting a new one.
        this.label |= 0x80000000;
        return this.processor.fetchPlaylists(this);
    }
}
