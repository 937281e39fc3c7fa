/*
 * Shared one-argument function that takes a string and does nothing with it beyond a null check.
 */
package app.auth.args;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NoOpStringFunction extends Lambda implements Function1 {
    public static final NoOpStringFunction INSTANCE = new NoOpStringFunction(1);

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, and a non-String fails the cast first.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpStringFunction(int i) {
        super(i);
    }
}
