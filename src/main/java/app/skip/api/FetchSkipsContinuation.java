/*
 * Resumption frame for SkipRulesetRepository.isCacheStale. invokeSuspend stores the awaited value,
 * flags a resume and calls the static isCacheStale again with the stored repository and this
 * frame.
 */
package app.skip.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSkipsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SkipRulesetRepository repository;

    public FetchSkipsContinuation(SkipRulesetRepository skipRulesetRepository, Continuation continuation) {
        super(continuation);
        this.repository = skipRulesetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The repository goes in as an explicit first argument because isCacheStale is called as a
        // static method here.
        return SkipRulesetRepository.isCacheStale(this.repository, this);
    }
}
