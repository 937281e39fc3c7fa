/*
 * Saved-state frame for CellularQualityGate.isCellularQualityDisabled while it is suspended. It
 * saves no locals, only the flag word and the resumed value. invokeSuspend stores that value,
 * flags the frame and re-enters the method with this frame.
 */
package app.network3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkSettingsContinuation extends ContinuationImpl {

    public int stateFlags;

    public Object result;

    public final CellularQualityGate owner;

    public NetworkSettingsContinuation(CellularQualityGate cellularQualityGate, Continuation continuation) {
        super(continuation);
        this.owner = cellularQualityGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.isCellularQualityDisabled(this);
    }
}
