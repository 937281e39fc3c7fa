/*
 * Shared one-argument handler that takes a regex match, rejects null through the Kotlin parameter
 * check, and otherwise does nothing but return Unit.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.text.MatchResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpEventHandler extends Lambda implements Function1 {
    /**
     * Single shared instance. Arity 1 matches the one MatchResult argument that invoke takes.
     */
    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MatchResult) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpEventHandler(int arity) {
        super(arity);
    }
}
