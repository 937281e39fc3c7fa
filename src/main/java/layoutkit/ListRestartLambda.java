package layoutkit;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.di2.SearchUtilKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts a search screen composable of four values: the results list with its state, enabled
 * flag and click callback (case 2), or a result's image with its overlay flag (made without a case).
 */
public final class ListRestartLambda extends Lambda implements Function2 {
    // The image restart is the one made without a case.
    private static final int RESULT_IMAGE = -1;

    public final Object $first;
    public final Object $second;
    public final boolean $flag;
    public final Object $fourth;
    public final int $$changed;
    public final int switchingField;

    public ListRestartLambda(Object first, Object second, boolean flag, Object fourth, int changed,
            int switchingField) {
        super(2);
        this.$first = first;
        this.$second = second;
        this.$flag = flag;
        this.$fourth = fourth;
        this.$$changed = changed;
        this.switchingField = switchingField;
    }

    public ListRestartLambda(String imageUrl, String contentDescription, boolean showOverlay, Modifier modifier,
            int changed) {
        this(imageUrl, contentDescription, showOverlay, modifier, changed, RESULT_IMAGE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set before the flags are updated, as restarted composables pass them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        switch (this.switchingField) {
            case 2:
                SearchUtilKt.ResultsList((List) this.$first, (LazyListState) this.$second, this.$flag,
                        (Function1) this.$fourth, composer, changed);
                break;
            case RESULT_IMAGE:
                SearchUtilKt.ResultImage((String) this.$first, (String) this.$second, this.$flag, (Modifier) this.$fourth,
                        composer, changed);
                break;
            default:
                throw new IllegalStateException("No restart for case " + this.switchingField);
        }
        return Unit.INSTANCE;
    }
}
