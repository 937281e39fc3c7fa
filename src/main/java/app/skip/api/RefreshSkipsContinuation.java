/*
 * Resumption frame for SkipRulesetRepository.fetchRemoteRulesets. Each resume stores the delivered
 * value in result and hands this frame back to fetchRemoteRulesets.
 */
package app.skip.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSkipsContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SkipRulesetRepository repository;
    public Object result;

    public RefreshSkipsContinuation(SkipRulesetRepository skipRulesetRepository, Continuation continuation) {
        super(continuation);
        this.repository = skipRulesetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Reusing this frame keeps L$0 and label intact, so fetchRemoteRulesets continues from its
        // saved step.
        return this.repository.fetchRemoteRulesets(this);
    }
}
