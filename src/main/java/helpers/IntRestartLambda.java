package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.di2.SearchUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts a search screen composable that takes only its changed flags: the divider (case 2) or
 * the empty state (case 3).
 */
public final class IntRestartLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int switchingField;

    public IntRestartLambda(int changed, int switchingField) {
        super(2);
        this.$$changed = changed;
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set before the flags are updated, as restarted composables pass them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        switch (this.switchingField) {
            case 2:
                SearchUtilKt.SearchDivider(changed, composer);
                break;
            case 3:
                SearchUtilKt.EmptyState(changed, composer);
                break;
            default:
                throw new IllegalStateException("No restart for case " + this.switchingField);
        }
        return Unit.INSTANCE;
    }
}
