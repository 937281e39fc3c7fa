/*
 * Continuation for TrackSource.readNext, whose slots include a TrackSource and a Mutex kept across
 * suspension. invokeSuspend stores the result, sets the sign bit of label and calls readNext again
 * with itself.
 */
package app.media.source;

public final class ReadSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TrackSource L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ TrackSource this$0;

    public ReadSourceContinuation(TrackSource trackSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = trackSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readNext(this);
    }
}
