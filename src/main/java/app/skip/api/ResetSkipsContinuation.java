/*
 * Resumption frame for the static SkipRulesetRepository.findRuleset. Each resume saves the awaited
 * value and calls findRuleset with the stored repository, a null middle argument and this frame.
 */
package app.skip.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetSkipsContinuation extends ContinuationImpl {
    /**
     * This class never reads or writes key, so its value is whatever findRuleset stored before
     * suspending.
     */
    public String key;
    public int label;
    public final SkipRulesetRepository repository;
    public Object result;

    public ResetSkipsContinuation(SkipRulesetRepository skipRulesetRepository, Continuation continuation) {
        super(continuation);
        this.repository = skipRulesetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return SkipRulesetRepository.findRuleset(this.repository, null, this);
    }
}
