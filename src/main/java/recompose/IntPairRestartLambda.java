package recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.di2.SearchUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restarts a search screen composable of one int: a section heading of its title string (case 1). */
public final class IntPairRestartLambda extends Lambda implements Function2 {
    public final int $value;
    public final int $$changed;
    public final int switchingField;

    public IntPairRestartLambda(int value, int changed, int switchingField) {
        super(2);
        this.$value = value;
        this.$$changed = changed;
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set before the flags are updated, as restarted composables pass them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        if (this.switchingField != 1) {
            throw new IllegalStateException("No restart for case " + this.switchingField);
        }
        SearchUtilKt.SectionHeading(this.$value, composer, changed);
        return Unit.INSTANCE;
    }
}
