/*
 * Keeps the paused progress of MultiTypeDelegate.execute, with productsSource holding a delegate
 * reference across the pause. On resumption the delivered value goes into result and execute is
 * re-entered with this object.
 */
package app.premium3;

import app.core2.MultiTypeDelegate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductsContinuation extends ContinuationImpl {
    public MultiTypeDelegate productsSource;
    public Object result;
    public int label;
    public final MultiTypeDelegate owner;

    public ProductsContinuation(MultiTypeDelegate productsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = productsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
