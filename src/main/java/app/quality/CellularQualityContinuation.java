/*
 * Suspended state for KeepScreenOnNotifier.notifyListeners, keeping a notifier and a boolean flag
 * across the suspension along with the resumed result and the resume label.
 */
package app.quality;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CellularQualityContinuation extends ContinuationImpl {

    public Object result;

    public KeepScreenOnNotifier notifier;

    public boolean enabled;

    public int label;

    public final KeepScreenOnNotifier owner;

    public CellularQualityContinuation(KeepScreenOnNotifier keepScreenOnNotifier, Continuation continuation) {
        super(continuation);
        this.owner = keepScreenOnNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resume of this same state rather than a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.notifyListeners(false, this);
    }
}
