/*
 * Wraps a Function1 and a String into a no-argument function that calls the wrapped function with
 * that string and returns Unit.
 */
package app.auth.args;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InvokeWithArgLambda extends Lambda implements Function0 {
    public final String argument;
    public final Function1 fn;
    public final int kind;

    public InvokeWithArgLambda(Object fn, String argument, int kind) {
        super(0);
        this.kind = kind;
        // Because of this cast, a fn that is not a Function1 fails here at construction rather
        // than when invoked.
        this.fn = (Function1) fn;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both kinds act the same: they pass the captured argument to fn and discard fn's result.
        switch (this.kind) {
            case 0:
                fn.invoke(argument);
                return Unit.INSTANCE;
            default:
                fn.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
