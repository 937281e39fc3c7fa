/*
 * Continuation for TrackSource.readSampleLocked, with slots kept across suspension: two untyped
 * values, a DrataDexEntry, a Mutex and a long. invokeSuspend saves the result, sets label's sign
 * bit and re-enters readSampleLocked with placeholder arguments 0 and null.
 */
package app.media.source;

import app.model2.DrataDexEntry;

public final class RetrySourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public DrataDexEntry L$1;
    public Object L$2;
    public kotlinx.coroutines.sync.Mutex L$3;
    public long J$0;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ TrackSource this$0;

    public RetrySourceContinuation(TrackSource trackSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = trackSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readSampleLocked(0L, null, this);
    }
}
