/*
 * Saved state for the suspending function SuspendMappingKt.mapSuspending: the fields carry its
 * lists, iterator and function across suspension points, and label records where it left off.
 */
package app.timing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.util.SuspendMappingKt;

import java.util.Iterator;
import java.util.List;

public final class SuspendContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public List results;
    public List items;
    public Iterator iterator;
    public Function2 scope;
    public List pending;
    
    public SuspendContinuation(final Continuation continuation2) {
        super(continuation2);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumption, so mapSuspending continues from
        // label with the saved fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return SuspendMappingKt.mapSuspending(null, null, this);
    }
}
