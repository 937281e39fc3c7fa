/*
 * Composes a screen's top bar for the case that switchingField selects, taking the Composer and
 * the changed-parameter flags as its two arguments; only case 15 is handled, and any other value
 * throws IllegalStateException. In case 15 the held state is read as a SearchState, and its tabs,
 * when present, go to FilterTabRow along with onTabSelected.
 */
package callbacks;

import androidx.compose.runtime.Composer;

import app.di2.SearchUtilKt;
import app.search.SearchState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The top bar of a screen's scaffold: for search (case 15) the filter tabs, shown once the state
 * holds tabs.
 */
public final class TopBarContent extends Lambda implements Function2 {
    public final int switchingField;
    public final Object $state;
    public final Function1 $onTabSelected;

    public TopBarContent(int switchingField, Object state, Function1 onTabSelected) {
        super(2);
        this.switchingField = switchingField;
        this.$state = state;
        this.$onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.switchingField) {
            case 15:
                // When the flags report no changed parameters and the composer allows skipping,
                // the previous output is kept and the state is not read.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                List tabs = ((SearchState) this.$state).tabs;
                // Each branch has its own group, so the slots stay in place when tabs appear.
                if (tabs != null) {
                    composer.startReplaceGroup(-1219571338);
                    SearchUtilKt.FilterTabRow(tabs, this.$onTabSelected, composer, 8);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1219519370);
                    composer.end(false);
                }
                break;
            default:
                throw new IllegalStateException("No top bar for case " + this.switchingField);
        }
        // Unit is returned after the skip as well.
        return Unit.INSTANCE;
    }
}
