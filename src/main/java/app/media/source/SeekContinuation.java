/*
 * Continuation for TrackSource.skipTo, with slots for the source, a Mutex and a long kept across
 * suspension. invokeSuspend stores the result, sets label's sign bit and re-enters skipTo with 0
 * and itself.
 */
package app.media.source;

public final class SeekContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TrackSource L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public long J$0;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ TrackSource this$0;

    public SeekContinuation(TrackSource trackSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = trackSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.skipTo(0L, this);
    }
}
