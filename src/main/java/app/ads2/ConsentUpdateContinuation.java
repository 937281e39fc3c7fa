/*
 * Holds the suspended state of AdRulesetsRepositoryImpl.getRulesets. When resumed, it stores the
 * result, sets the sign bit of resumeState and calls getRulesets again with itself.
 */
package app.ads2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public AdRulesetsRepositoryImpl owner;

    public final AdRulesetsRepositoryImpl repository;

    public ConsentUpdateContinuation(AdRulesetsRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits are kept; for example, 1 becomes Integer.MIN_VALUE | 1.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.getRulesets(this);
    }
}
