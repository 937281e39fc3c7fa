package app.quality;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for resolveCellularQuality, keeping the repository across suspension.
 */
public final class SaveQualityContinuation extends ContinuationImpl {

    public Object result;

    public QualityRepository repository;

    public int label;

    public final QualityRepository owner;

    public SaveQualityContinuation(QualityRepository qualityRepository, Continuation continuation) {
        super(continuation);
        this.owner = qualityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resume for resolveCellularQuality.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveCellularQuality(this);
    }
}
