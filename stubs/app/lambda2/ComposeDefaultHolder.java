// Stand-in for the initial-state lambda of Compose foundation's rememberScrollState (served only as
// an AAR), under the name its caller uses: the scroll state a new composition starts from.
package app.lambda2;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ComposeDefaultHolder implements Function0<ScrollState> {
    private final int initial;

    public ComposeDefaultHolder(int initial) {
        this.initial = initial;
    }

    @Override
    public ScrollState invoke() {
        return new ScrollState(initial);
    }
}
