/*
 * Adapts a one-argument function to a LiveData Observer, so each change is passed straight to that
 * function. Both equals and hashCode are derived from the wrapped function. Two wrappers around
 * the same function therefore compare equal and hash alike, whatever their kind. The kind tag
 * picks a switch branch in every method, but each branch in this class behaves the same way.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

public class CallbackObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Tag chosen at construction; no branch in this class gives it a different outcome.
     */
    public final int kind;
    /**
     * Function run on every change and also the identity used by equals and hashCode; if it is
     * null, hashCode and onChanged throw.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackObserver(int kind, kotlin.jvm.functions.Function1 function0) {
        this.kind = kind;
        this.callback = function0;
    }

    @Override
    public final boolean equals(final Object other) {
        // Each branch returns true only when other is both an Observer and a FunctionAdapter whose
        // delegate equals this callback. For example, a wrapper built with kind 3 around the same
        // function equals one built with kind 0.
        final int kind = this.kind;
        boolean equal = false;
        switch (kind) {
            case 6: {
                if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter && kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())) {
                    equal = true;
                }
                return equal;
            }
            case 5: {
                // Goes through getFunctionDelegate, which returns the callback, so the result
                // matches the other branches.
                return other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter && kotlin.jvm.internal.Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            }
            case 4: {
                if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter && kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())) {
                    equal = true;
                }
                return equal;
            }
            case 3: {
                if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter && kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())) {
                    equal = true;
                }
                return equal;
            }
            case 2: {
                if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter && kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())) {
                    equal = true;
                }
                return equal;
            }
            case 1: {
                if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter && kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())) {
                    equal = true;
                }
                return equal;
            }
            default: {
                if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter && kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())) {
                    equal = true;
                }
                return equal;
            }
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Every kind returns the same callback, so another adapter's equals that reads this
        // delegate compares against the wrapped function.
        switch (this.kind) {
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            default: {
                return this.callback;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing only the callback keeps hashCode consistent with equals, which also compares
        // only the callback.
        switch (this.kind) {
            case 6:
            case 4:
            case 3:
            case 2:
            case 1:
            case 0: {
                return this.callback.hashCode();
            }
            case 5: {
                return this.getFunctionDelegate().hashCode();
            }
            default: {
                return this.callback.hashCode();
            }
        }
    }

    @Override
    public final void onChanged(Object invoke) {
        // Every kind forwards the new value, null included, unchanged to the callback.
        switch (this.kind) {
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            default: {
                this.callback.invoke(invoke);
            }
        }
    }
}
