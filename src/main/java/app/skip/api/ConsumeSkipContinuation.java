package app.skip.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for fetchRulesets; L$0 keeps one local value alive across a suspension point.
 */
public final class ConsumeSkipContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SkipRulesetRepository repository;
    public Object result;

    public ConsumeSkipContinuation(SkipRulesetRepository skipRulesetRepository, Continuation continuation) {
        super(continuation);
        this.repository = skipRulesetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-entry resumes the stored repository's fetchRulesets with this frame.
        return this.repository.fetchRulesets(this);
    }
}
