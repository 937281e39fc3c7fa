/*
 * Carries the suspended state of StorageDelegate.fetchAll between suspension and resumption.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAllContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StorageDelegate owner;

    public FetchAllContinuation(StorageDelegate userPreferencesRepository, Continuation continuation) {
        super(continuation);
        this.owner = userPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, and re-entering fetchAll with this object continues
        // from the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAll(this);
    }
}
