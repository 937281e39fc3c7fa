/*
 * Holds the suspended state of AdRulesetsRepositoryImpl.refreshRulesets. When resumed, it stores
 * the result, sets the sign bit of resumeState and calls refreshRulesets again with itself.
 */
package app.ads2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public AdRulesetsRepositoryImpl owner;

    public final AdRulesetsRepositoryImpl repository;

    public ConsentLoadContinuation(AdRulesetsRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; for example, a resumeState of 2 becomes Integer.MIN_VALUE |
        // 2.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.refreshRulesets(this);
    }
}
