/*
 * Carries the suspended state of StorageDelegate.updateByKey so the call can continue after the
 * awaited work completes.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateByKeyContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StorageDelegate owner;

    public UpdateByKeyContinuation(StorageDelegate userPreferencesRepository, Continuation continuation) {
        super(continuation);
        this.owner = userPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells updateByKey it is being resumed with this object rather than called
        // afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateByKey(null, null, this);
    }
}
