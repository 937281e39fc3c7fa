package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.di2.SearchUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import search.SearchContent;

/**
 * Restarts a search screen composable of three values: the overview list with its two callbacks
 * (case 12), or an item's image from its url, description and modifier (made without a case).
 */
public final class TripleRestartLambda extends Lambda implements Function2 {
    // The image restart is the one made without a case.
    private static final int ITEM_IMAGE = -1;

    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final int $$changed;
    public final int switchingField;

    public TripleRestartLambda(Object first, Object second, Object third, int changed, int switchingField) {
        super(2);
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$$changed = changed;
        this.switchingField = switchingField;
    }

    public TripleRestartLambda(String imageUrl, String contentDescription, Modifier modifier, int changed) {
        this(imageUrl, contentDescription, modifier, changed, ITEM_IMAGE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set before the flags are updated, as restarted composables pass them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        switch (this.switchingField) {
            case 12:
                SearchUtilKt.SearchOverviewList((SearchContent) this.$first, (Function1) this.$second,
                        (Function1) this.$third, composer, changed);
                break;
            case ITEM_IMAGE:
                SearchUtilKt.ItemImage((String) this.$first, (String) this.$second, (Modifier) this.$third, composer,
                        changed);
                break;
            default:
                throw new IllegalStateException("No restart for case " + this.switchingField);
        }
        return Unit.INSTANCE;
    }
}
