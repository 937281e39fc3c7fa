/*
 * Resume record for AdSelectionHandler.selectBestAd, with two saved values in first and second.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectBestAdContinuation extends ContinuationImpl {
    public int label;
    public final AdSelectionHandler outer;
    public Object result;
    public Object first;
    public Object second;

    public SelectBestAdContinuation(AdSelectionHandler adSelectionHandler, Continuation continuation) {
        super(continuation);
        this.outer = adSelectionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume through the sign bit, so the method continues from the saved label and
        // values rather than the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.selectBestAd(null, this);
    }
}
