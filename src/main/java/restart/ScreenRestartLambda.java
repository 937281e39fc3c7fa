/*
 * Re-runs the search scaffold when its composition scope restarts. The state, list state, both
 * callbacks and the changed flags are kept at construction and passed to SearchScaffold with the
 * composer that invoke is given. The state is cast to SearchState only when the scaffold is drawn,
 * so a value of the wrong type fails there rather than when the lambda is built. The scaffold is
 * only drawn when switchingField is 6.
 */
package restart;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.di2.SearchUtilKt;
import app.search.SearchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts a screen composable of a state, a list state and two callbacks: the search scaffold
 * (case 6).
 */
public final class ScreenRestartLambda extends Lambda implements Function2 {
    public final Object $state;
    public final LazyListState $lazyListState;
    public final Function1 $first;
    public final Function1 $second;
    public final int $$changed;
    public final int switchingField;

    public ScreenRestartLambda(Object state, LazyListState lazyListState, Function1 first, Function1 second, int changed,
            int switchingField) {
        super(2);
        this.$state = state;
        this.$lazyListState = lazyListState;
        this.$first = first;
        this.$second = second;
        this.$$changed = changed;
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set before the flags are updated; for example, a captured value of 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        switch (this.switchingField) {
            case 6:
                // $first and $second reach SearchScaffold in constructor order, so swapping them
                // at construction swaps the two callbacks.
                SearchUtilKt.SearchScaffold((SearchState) this.$state, this.$lazyListState, this.$first, this.$second,
                        composer, changed);
                break;
            default:
                throw new IllegalStateException("No restart for case " + this.switchingField);
        }
        return Unit.INSTANCE;
    }
}
