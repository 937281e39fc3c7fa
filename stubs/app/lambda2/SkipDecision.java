// Stands in for Jetpack Compose foundation's border draw that draws the content alone (nothing to
// border), under the name its caller uses.
package app.lambda2;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkipDecision {
    public static final Function1 skip = scope -> {
        ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    };

    private SkipDecision() {
    }
}
