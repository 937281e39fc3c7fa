/*
 * Carries the suspended state of StorageDelegate.deleteByKey so the call can pick up where it
 * stopped after the awaited work completes.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteByKeyContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StorageDelegate owner;

    public DeleteByKeyContinuation(StorageDelegate userPreferencesRepository, Continuation continuation) {
        super(continuation);
        this.owner = userPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells deleteByKey it is being resumed with this object rather than called
        // afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteByKey(null, this);
    }
}
