/*
 * Single shared instance of a composable modifier transform. It takes a Modifier, opens a
 * replaceable group, combines the modifier through ModifierKt.composed with a value resolved from
 * the current composer, closes the group and returns the result. PullRefreshBoxContent hands it to
 * ConditionalFactory together with its loading flag.
 */
package app.pullrefresh;

import app.ui.modifier.ModifierKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ConditionalModifier extends Lambda implements Function3 {
    public static final ConditionalModifier INSTANCE = new ConditionalModifier(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier $this$conditional = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
        composer.startReplaceableGroup(-1824624063);
        Modifier composeModifierComposed = ModifierKt.composed($this$conditional, ModifierKt.resolve(composer));
        composer.end(false);
        return composeModifierComposed;
    }

    public ConditionalModifier(int i) {
        super(i);
    }
}
