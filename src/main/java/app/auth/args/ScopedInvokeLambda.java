/*
 * Adapts a Function1 and a captured String into a one-argument function whose argument must be a
 * non-null KeyboardActionScope; the call ignores that scope, passes the captured string to the
 * wrapped function and returns Unit.
 */
package app.auth.args;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.text.KeyboardActionScope;

public final class ScopedInvokeLambda extends Lambda implements Function1 {
    public final String argument;
    public final Function1 fn;
    public final int kind;

    public ScopedInvokeLambda(Object fn, String argument, int kind) {
        super(1);
        this.kind = kind;
        this.fn = (Function1) fn;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The scope is only cast and null-checked: another type throws ClassCastException
                // and null is rejected before fn runs.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$$receiver");
                fn.invoke(argument);
                return Unit.INSTANCE;
            // This branch does exactly what kind 0 does.
            default:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$$receiver");
                fn.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
