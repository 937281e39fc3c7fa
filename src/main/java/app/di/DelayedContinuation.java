package app.di;

import Id.e_2;

import Kd.c_2;

/**
 * Continuation holding the state of a suspended getCurator call while it is paused.
 */
public final class DelayedContinuation extends c_2 {
    public Object result;
    public int label;
    public CuratorRepository pending;
    public long delayMillis;
    public final CuratorRepository repository;

    public DelayedContinuation(CuratorRepository curatorRepository, e_2 continuation) {
        super(continuation);
        this.repository = curatorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the repository call below
        // reuses it rather than wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCurator(0L, this);
    }
}
