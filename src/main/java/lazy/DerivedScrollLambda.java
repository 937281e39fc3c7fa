package lazy;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import app.search.FilteredContent;
import app.search.SearchState;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A derived flag of the search screen: whether a tab's result list (case 9) is scrolled to its end
 * while more results wait on the server, so the next page should be loaded.
 */
public final class DerivedScrollLambda extends Lambda implements Function0 {
    public final Map $listStates;
    public final Object $tab;
    public final MutableState $state;
    public final int switchingField;

    public DerivedScrollLambda(Map listStates, Object tab, MutableState state, int switchingField) {
        super(0);
        this.$listStates = listStates;
        this.$tab = tab;
        this.$state = state;
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 9:
                LazyListState listState = (LazyListState) this.$listStates.get(this.$tab);
                Object content = ((SearchState) this.$state.getValue()).content;
                // Only a paged list has a next page; the overview and the status markers never do.
                boolean hasMore = content instanceof FilteredContent && ((FilteredContent) content).hasMore;
                return hasMore && listState != null && !listState.getCanScrollForward();
            default:
                throw new IllegalStateException("No derived value for case " + this.switchingField);
        }
    }
}
