/*
 * Keeps the label and result of a suspended SkipRepository.fetchSkipInfo; invokeSuspend stores the
 * resumed value, flags a resumption with the sign bit and re-enters fetchSkipInfo.
 */
package app.player.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public final SkipRepository owner;
    public int label;
    public Object result;

    public SecondStepContinuation(SkipRepository skipRepository, Continuation continuation) {
        super(continuation);
        this.owner = skipRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSkipInfo(null, this);
    }
}
