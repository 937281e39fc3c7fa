/*
 * Lets a Kotlin Function1 be passed where a billing.Consumer is expected: accept forwards each
 * value to the function. It also implements Kotlin's FunctionAdapter, so equality and hashing
 * depend on the wrapped function and not on the adapter, and two adapters around one function are
 * equal. The kind field drives switches that run the same code in every branch.
 */
package app.vote;

import kotlin.Function;

import kotlin.jvm.functions.Function1;


/**
 * Adapter that wraps a function as a {@link billing.Consumer}.
 */
public final class FunctionAdapter implements billing.Consumer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Set by the caller, or fixed to 6 by the one-argument constructor; every switch on it has
     * identical branches, so its value changes no behaviour.
     */
    public final int kind;
    /**
     * Can be null only when built through the one-argument constructor, which skips the null
     * check.
     */
    public final Function1 function;

    public FunctionAdapter(final int kind, Function1 function) {
        this.kind = kind;
        // Every branch, default included, null-checks function and stores it, so construction
        // fails at once on null whatever kind is passed.
        switch (kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                break;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                break;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                break;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                break;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                break;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
                this.function = function;
                break;
        }
    }

    /**
     * Unlike the two-argument constructor, this one stores handler unchecked, so a null handler
     * surfaces as NullPointerException only when accept or hashCode runs.
     */
    public FunctionAdapter(Function1 handler) {
        this.kind = 6;
        this.function = handler;
    }

    @Override
    public void accept(Object p0) {
        // The function's return value is dropped, since accept returns void.
        function.invoke(p0);
    }

    @Override
    public Function getFunctionDelegate() {
        // Returns the wrapped function for every kind; equals and hashCode both read it through
        // here.
        switch (kind) {
            case 0:
                return function;
            case 1:
                return function;
            case 2:
                return function;
            case 3:
                return function;
            case 4:
                return function;
            case 5:
                return function;
            case 6:
                return function;
            case 7:
                return function;
            default:
                return function;
        }
    }

    @Override
    public boolean equals(Object other) {
        switch (kind) {
            case 0:
                // True only when other is both a billing.Consumer and a Kotlin FunctionAdapter and
                // Intrinsics.areEqual finds the delegates equal; kind is not compared, so adapters
                // of kinds 1 and 6 around the same function are equal.
                return other instanceof billing.Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
            case 1:
                return other instanceof billing.Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
            case 2:
                return other instanceof billing.Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
            case 3:
                return other instanceof billing.Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
            case 4:
                return other instanceof billing.Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
            case 5:
                return other instanceof billing.Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
            case 6:
                return other instanceof billing.Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
            case 7:
                return other instanceof billing.Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
            default:
                return other instanceof billing.Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                // Hashes the delegate alone, matching equals, so equal adapters hash alike.
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            case 6:
                return getFunctionDelegate().hashCode();
            case 7:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
