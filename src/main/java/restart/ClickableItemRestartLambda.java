/*
 * Re-runs one search result row when its composition scope restarts. The item, its click action
 * and the caller's changed flags are kept at construction and handed to SearchResultRow on each
 * invoke, with the composer that invoke is given. The row is only drawn when switchingField is 12.
 */
package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.di2.SearchUtilKt;
import app.search.ResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restarts a composable of an item and its click action: a search result row (case 12). */
public final class ClickableItemRestartLambda extends Lambda implements Function2 {
    public final Object $item;
    public final Function0 $onClick;
    public final int $$changed;
    public final int switchingField;

    public ClickableItemRestartLambda(Object item, Function0 onClick, int changed, int switchingField) {
        super(2);
        this.$item = item;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set before the flags are updated, as restarted composables pass them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Any switchingField other than 12 is accepted by the constructor but throws
        // IllegalStateException on the first invoke.
        switch (this.switchingField) {
            case 12:
                SearchUtilKt.SearchResultRow((ResultItem) this.$item, this.$onClick, composer, changed);
                break;
            default:
                throw new IllegalStateException("No restart for case " + this.switchingField);
        }
        return Unit.INSTANCE;
    }
}
