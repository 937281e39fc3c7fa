package app.quality;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for fetchCellular; only the result and the resume label are kept.
 */
public final class ReadQualityContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final QualityRepository owner;

    public ReadQualityContinuation(QualityRepository qualityRepository, Continuation continuation) {
        super(continuation);
        this.owner = qualityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resume for fetchCellular.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCellular(this);
    }
}
